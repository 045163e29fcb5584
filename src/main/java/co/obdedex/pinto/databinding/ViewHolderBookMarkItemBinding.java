/*
 * Holds direct references to the bookmark item's views, with no binding expressions or dirty
 * tracking. inflate creates the view from R.layout.view_holder_book_mark_item, optionally adds it
 * to a parent, and hands it to bind. bind looks up each of ten required child ids in turn and
 * builds the holder only when all of them are present. A missing id ends the lookup at once and is
 * reported by resource name through a NullPointerException, so callers get either a complete
 * holder or an exception.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ViewHolderBookMarkItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed view to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCheckboxBookmark;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView imvArrowRight;

  @NonNull
  public final LinearLayout layoutEditTitle;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private ViewHolderBookMarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnCheckboxBookmark, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnSave, @NonNull FrameLayout deleteLayout,
      @NonNull AppCompatEditText edtTitle, @NonNull AppCompatImageView imvArrowRight,
      @NonNull LinearLayout layoutEditTitle, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull AppCompatTextView tvErrorText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckboxBookmark = btnCheckboxBookmark;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.deleteLayout = deleteLayout;
    this.edtTitle = edtTitle;
    this.imvArrowRight = imvArrowRight;
    this.layoutEditTitle = layoutEditTitle;
    this.swipeLayout = swipeLayout;
    this.tvErrorText = tvErrorText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBookMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBookMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the item's own view rather than parent,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_holder_book_mark_item, parent, false);
    // Attaching happens here after inflation, so the returned binding's root is the item view in
    // either case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same id checks as views inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewHolderBookMarkItemBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; leaving the
    // block normally is impossible because it ends in a return.
    missingId: {
      id = R.id.btn_checkbox_bookmark;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // lookups run in a fixed order, so the first missing id is the one reported.
      AppCompatCheckBox btnCheckboxBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckboxBookmark == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edt_title;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imv_arrow_right;
      AppCompatImageView imvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_edit_title;
      LinearLayout layoutEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTitle == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewHolderBookMarkItemBinding((LinearLayout) rootView, btnCheckboxBookmark,
          btnDelete, btnSave, deleteLayout, edtTitle, imvArrowRight, layoutEditTitle, swipeLayout,
          tvErrorText, tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
