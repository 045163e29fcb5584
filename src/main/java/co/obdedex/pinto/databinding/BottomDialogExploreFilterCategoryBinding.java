/*
 * Plain view binding for the bottom_dialog_explore_filter_category layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind, which looks up seven
 * required children by id and builds the object only when all of them are found. The result
 * exposes the back, close and confirm controls, the category container, the title list and the top
 * bar as final fields, while getRoot returns the inflated root.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class BottomDialogExploreFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FrameLayout layoutCategory;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomDialogExploreFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnClose,
      @NonNull AppCompatButton btnConfirm, @NonNull FrameLayout layoutCategory,
      @NonNull RecyclerView rcvTitle, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutCategory = layoutCategory;
    this.rcvTitle = rcvTitle;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogExploreFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so the parent only supplies layout params. The
   * view is added by hand afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BottomDialogExploreFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_explore_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogExploreFilterCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break it names the first view that was not
    // found.
    int id;
    // Any null lookup leaves this labeled block early and skips the remaining lookups. For
    // example, if btnBack exists but btnClose does not, id stays R.id.btnClose and the exception
    // names that resource.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_category;
      FrameLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.rcv_title;
      RecyclerView rcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcvTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomDialogExploreFilterCategoryBinding((ConstraintLayout) rootView, btnBack,
          btnClose, btnConfirm, layoutCategory, rcvTitle, topBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
