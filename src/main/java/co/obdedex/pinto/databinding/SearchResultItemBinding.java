/*
 * Holds typed references to the views of search_result_item: the root LinearLayout, also exposed
 * as layoutContent, and the tv_des and tv_header text views. inflate builds the layout and passes
 * the root to bind. bind looks up the two text views by id and throws with the resource name of
 * the first missing one. Only bind constructs the class, so every exposed field is non-null.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * layoutContent is the same object as rootView when the binding is built by bind.
   */
  private SearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvDes = tvDes;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item itself; the explicit addView
    // below does the attach.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root doubles as layoutContent; the cast throws ClassCastException before any lookup if
      // the root is not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // If tv_des is absent, the break leaves id set to R.id.tv_des, and the message below names
      // it even when tv_header is missing too.
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new SearchResultItemBinding((LinearLayout) rootView, layoutContent, tvDes, tvHeader);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
