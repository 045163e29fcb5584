/*
 * Holds references to the seven required views of the search category filter bottom dialog: a
 * close container, a confirm button, a reset text, a FrameLayout, a RecyclerView, a top bar and a
 * title text. Both inflate overloads end in bind, which finds each view under the root by id in
 * field order. Construction succeeds only when all seven views exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class BottomDialogSearchFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout, so the view at R.id.btnClose must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final FrameLayout layoutCategory;

  /**
   * Only the view is located; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so that every instance comes through bind with all seven views resolved.
   */
  private BottomDialogSearchFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView btnReset, @NonNull FrameLayout layoutCategory,
      @NonNull RecyclerView rcvTitle, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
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
  public static BottomDialogSearchFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSearchFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps attachment under the
    // control of attachToParent, while parent still provides layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_search_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSearchFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports it. For example, if rcv_title is
    // missing, the first four lookups pass and the error names rcv_title.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new BottomDialogSearchFilterCategoryBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, btnReset, layoutCategory, rcvTitle, topBar, tvTitle);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
