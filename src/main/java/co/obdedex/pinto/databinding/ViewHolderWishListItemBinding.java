/*
 * Wraps the wish-list item layout, which has a ConstraintLayout root and fifteen child views found
 * by id. The root is exposed a second time as viewWishListItem. The inflate overloads create the
 * view tree and hand it to bind. bind looks up the children in a fixed order, stops at the first
 * one not found and throws NullPointerException with that view's resource name. Only when all
 * fifteen are found does it construct the binding, so every public field is non-null. The
 * children's declared types, including a toggle button, a check box, image views, nested layouts
 * and text views, must match the layout or bind fails with a cast error.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ViewHolderWishListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as viewWishListItem because bind passes rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type here must match the view in the layout, because bind assigns the looked-up view
   * straight into a variable of this type.
   */
  @NonNull
  public final AppCompatToggleButton btnAddToCart;

  @NonNull
  public final AppCompatCheckBox btnCheckbox;

  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final RelativeLayout layoutImvCover;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout showBadgeVol;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvBadgeVol;

  @NonNull
  public final AppCompatTextView tvExistingPrice;

  @NonNull
  public final AppCompatTextView tvPercentDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view type carrying R.id.view_item.
   */
  @NonNull
  public final View viewItem;

  /**
   * Not found by id. It is the root itself, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout viewWishListItem;

  /**
   * Only stores references. Its parameter order must match the argument order of the construction
   * in bind, and many neighbouring parameters share AppCompatTextView, so a swap would compile
   * silently.
   */
  private ViewHolderWishListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnAddToCart, @NonNull AppCompatCheckBox btnCheckbox,
      @NonNull AppCompatImageView btnOption, @NonNull AppCompatImageView imvCover,
      @NonNull RelativeLayout layoutImvCover, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout showBadgeVol, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvBadgeVol, @NonNull AppCompatTextView tvExistingPrice,
      @NonNull AppCompatTextView tvPercentDiscount, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewItem, @NonNull ConstraintLayout viewWishListItem) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCheckbox = btnCheckbox;
    this.btnOption = btnOption;
    this.imvCover = imvCover;
    this.layoutImvCover = layoutImvCover;
    this.layoutPrice = layoutPrice;
    this.showBadgeVol = showBadgeVol;
    this.tvAuthorName = tvAuthorName;
    this.tvBadgeVol = tvBadgeVol;
    this.tvExistingPrice = tvExistingPrice;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewItem = viewItem;
    this.viewWishListItem = viewWishListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWishListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderWishListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters, then the root is added by
    // hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWishListItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id.
    int id;
    // id is updated before every lookup, so a break leaves it naming the failed view. Example: the
    // first eleven lookups succeed and tv_price returns null, so id holds R.id.tv_price and
    // tv_status, tv_title and view_item are never searched.
    missingId: {
      id = R.id.btn_add_to_cart;
      // Each result goes into a variable of the field's type. A view of a different type under
      // this id throws ClassCastException rather than the missing-id exception.
      AppCompatToggleButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_checkbox;
      AppCompatCheckBox btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_option;
      AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.layout_imv_cover;
      RelativeLayout layoutImvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutImvCover == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.show_badge_vol;
      RelativeLayout showBadgeVol = ViewBindings.findChildViewById(rootView, id);
      if (showBadgeVol == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_badge_vol;
      AppCompatTextView tvBadgeVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeVol == null) {
        break missingId;
      }

      id = R.id.tv_existing_price;
      AppCompatTextView tvExistingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_discount;
      AppCompatTextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_item;
      // view_item is checked last, so its absence still rejects the whole binding after every
      // other view was found.
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root's own reference is taken
      // directly rather than looked up.
      ConstraintLayout viewWishListItem = (ConstraintLayout) rootView;

      // The same rootView object fills both the first and the last constructor argument.
      return new ViewHolderWishListItemBinding((ConstraintLayout) rootView, btnAddToCart,
          btnCheckbox, btnOption, imvCover, layoutImvCover, layoutPrice, showBadgeVol, tvAuthorName,
          tvBadgeVol, tvExistingPrice, tvPercentDiscount, tvPrice, tvStatus, tvTitle, viewItem,
          viewWishListItem);
    }
    // getResourceName gives the full package:id/entry name of the missing view, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
