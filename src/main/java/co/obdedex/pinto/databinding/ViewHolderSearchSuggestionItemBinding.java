/*
 * Binds the search suggestion row with direct lookups of its content text, tag text and line view
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind stops at the
 * first child it cannot find and throws with that child's resource name; otherwise it returns a
 * holder with every field non-null.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ViewHolderSearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final View vLine;

  private ViewHolderSearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTag, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only in the step below, and only on
    // request.
    View root = inflater.inflate(R.layout.view_holder_search_suggestion_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchSuggestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      // Looks only among the root's descendants; the root's own id is not matched.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so any view type with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewHolderSearchSuggestionItemBinding((ConstraintLayout) rootView, tvContent, tvTag,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is still the value set just before the failed lookup, so the message names the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
