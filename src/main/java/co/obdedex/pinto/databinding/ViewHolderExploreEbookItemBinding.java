/*
 * Binds the explore ebook item layout to typed view references. The static inflate overloads
 * inflate R.layout.view_holder_explore_ebook_item through the data binding library, and bind wraps
 * a view already inflated from that layout. In each case the library builds the concrete subclass.
 * That subclass passes each located view into the protected constructor, which stores it in one
 * public final field. The class declares no binding variables, so callers read the fields and set
 * view content themselves.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderExploreEbookItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBestSellerBadge;

  @NonNull
  public final AppCompatImageButton imvBtnAddWishlist;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvCoverMask;

  @NonNull
  public final AppCompatImageView imvRankBadge;

  @NonNull
  public final AppCompatImageView imvRating;

  @NonNull
  public final RelativeLayout layoutImvCover;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout showBadgeVol;

  @NonNull
  public final AppCompatTextView tvBadgeVol;

  @NonNull
  public final AppCompatTextView tvBestsellerBadge;

  @NonNull
  public final AppCompatTextView tvCatgory;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExistingPrice;

  @NonNull
  public final AppCompatTextView tvPercentDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPromotionCountdownBadge;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvRankBadge;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout viewBestsellerBadge;

  /**
   * viewExploreEbookItem is the layout's root ConstraintLayout. The subclass passes the root view,
   * bindings slot 0, for it.
   */
  @NonNull
  public final ConstraintLayout viewExploreEbookItem;

  @NonNull
  public final FrameLayout viewPromotionCountdownBadge;

  /**
   * Only subclasses call this. Each view argument is stored unchanged, so the argument order must
   * match this parameter list exactly. Swapping two views of the same type, such as two
   * AppCompatTextView arguments, still compiles and binds the wrong widget. _bindingComponent,
   * _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected ViewHolderExploreEbookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvBestSellerBadge,
      AppCompatImageButton imvBtnAddWishlist, AppCompatImageView imvCover,
      AppCompatImageView imvCoverMask, AppCompatImageView imvRankBadge,
      AppCompatImageView imvRating, RelativeLayout layoutImvCover, LinearLayout linearLayout,
      LinearLayout linearLayout2, RelativeLayout showBadgeVol, AppCompatTextView tvBadgeVol,
      AppCompatTextView tvBestsellerBadge, AppCompatTextView tvCatgory,
      AppCompatTextView tvDescription, AppCompatTextView tvExistingPrice,
      AppCompatTextView tvPercentDiscount, AppCompatTextView tvPrice,
      AppCompatTextView tvPromotionCountdownBadge, AppCompatTextView tvPublisher,
      AppCompatTextView tvRankBadge, AppCompatTextView tvRating, AppCompatTextView tvStatus,
      AppCompatTextView tvTitle, FrameLayout viewBestsellerBadge,
      ConstraintLayout viewExploreEbookItem, FrameLayout viewPromotionCountdownBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBestSellerBadge = imvBestSellerBadge;
    this.imvBtnAddWishlist = imvBtnAddWishlist;
    this.imvCover = imvCover;
    this.imvCoverMask = imvCoverMask;
    this.imvRankBadge = imvRankBadge;
    this.imvRating = imvRating;
    this.layoutImvCover = layoutImvCover;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.showBadgeVol = showBadgeVol;
    this.tvBadgeVol = tvBadgeVol;
    this.tvBestsellerBadge = tvBestsellerBadge;
    this.tvCatgory = tvCatgory;
    this.tvDescription = tvDescription;
    this.tvExistingPrice = tvExistingPrice;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPrice = tvPrice;
    this.tvPromotionCountdownBadge = tvPromotionCountdownBadge;
    this.tvPublisher = tvPublisher;
    this.tvRankBadge = tvRankBadge;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewBestsellerBadge = viewBestsellerBadge;
    this.viewExploreEbookItem = viewExploreEbookItem;
    this.viewPromotionCountdownBadge = viewPromotionCountdownBadge;
  }

  /**
   * This is the usual entry point, for example from a list adapter. It passes DataBindingUtil's
   * default component on to the four-argument overload. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static ViewHolderExploreEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component. inflateInternal inflates the item layout and returns
   * its binding, typed by the generic type argument.
   */
  @Deprecated
  @NonNull
  public static ViewHolderExploreEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderExploreEbookItemBinding>inflateInternal(inflater, R.layout.view_holder_explore_ebook_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ViewHolderExploreEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the no-parent path above, but with a component chosen by the caller. It passes a null
   * root and false for attaching to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewHolderExploreEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderExploreEbookItemBinding>inflateInternal(inflater, R.layout.view_holder_explore_ebook_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  @NonNull
  public static ViewHolderExploreEbookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static ViewHolderExploreEbookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderExploreEbookItemBinding)bind(component, view, R.layout.view_holder_explore_ebook_item);
  }
}
