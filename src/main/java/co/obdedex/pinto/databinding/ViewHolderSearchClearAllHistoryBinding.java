/*
 * Finds a LinearLayout and an AppCompatTextView under a RelativeLayout root and keeps them
 * together with that root. inflate inflates R.layout.view_holder_search_clear_all_history without
 * attaching, adds it to parent only when asked, and calls bind. bind checks btn_clear_all, then
 * tv_clear_all, and throws for the first one not found.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ViewHolderSearchClearAllHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClearAll;

  @NonNull
  public final AppCompatTextView tvClearAll;

  private ViewHolderSearchClearAllHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClearAll, @NonNull AppCompatTextView tvClearAll) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.tvClearAll = tvClearAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchClearAllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchClearAllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated RelativeLayout rather than parent.
    // Attachment happens separately below.
    View root = inflater.inflate(R.layout.view_holder_search_clear_all_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchClearAllHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order. Breaking out leaves id set to the view that was missing.
    missingId: {
      id = R.id.btn_clear_all;
      LinearLayout btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderSearchClearAllHistoryBinding((RelativeLayout) rootView, btnClearAll,
          tvClearAll);
    }
    // getResourceName turns the numeric id back into a readable name for the message. For example,
    // a missing tv_clear_all yields a name ending in id/tv_clear_all. An id the resources do not
    // know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
