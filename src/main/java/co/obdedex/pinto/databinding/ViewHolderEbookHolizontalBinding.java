/*
 * Exposes thirteen views of the view_holder_ebook_holizontal layout, from a title, an image and a
 * plain View through badge, countdown, draft and discount groups to three price texts. It also
 * provides static entry points that inflate that layout or bind a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to the base class. The fields are final and
 * filled once by the protected constructor. Callers can toggle visibility of a group container or
 * set text on its inner view without looking anything up.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Binding for R.layout.view_holder_ebook_holizontal.
 */
public abstract class ViewHolderEbookHolizontalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemImage;

  /**
   * Declared only as View, so only members of the base View class are reachable through this field
   * without a cast.
   */
  @NonNull
  public final android.view.View sameBook;

  /**
   * A container field and its inner text, tvBadgeVol, are both kept, so the whole badge can be
   * hidden while the text is set separately.
   */
  @NonNull
  public final android.widget.RelativeLayout showBadgeVol;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBadgeVol;

  @NonNull
  public final android.widget.FrameLayout viewPromotionCountdownBadge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPromotionCountdownBadge;

  /**
   * The layoutDraft container and its inner tvStatus text are kept as a pair, like the badge pair
   * above.
   */
  @NonNull
  public final android.widget.LinearLayout layoutDraft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatus;

  /**
   * The llDiscount container holds the discount views, so toggling it alone can hide the discount
   * block.
   */
  @NonNull
  public final android.widget.LinearLayout llDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiscountPercen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPriceTotal;

  /**
   * Thirteen views must arrive in exactly this order. Several share a type, for example tvTitle,
   * tvBadgeVol and tvPrice are all AppCompatTextView, so a wrong order would still compile but
   * swap which text each field shows.
   */
  protected ViewHolderEbookHolizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatImageView itemImage,
      android.view.View sameBook,
      android.widget.RelativeLayout showBadgeVol,
      androidx.appcompat.widget.AppCompatTextView tvBadgeVol,
      android.widget.FrameLayout viewPromotionCountdownBadge,
      androidx.appcompat.widget.AppCompatTextView tvPromotionCountdownBadge,
      android.widget.LinearLayout layoutDraft,
      androidx.appcompat.widget.AppCompatTextView tvStatus,
      android.widget.LinearLayout llDiscount,
      androidx.appcompat.widget.AppCompatTextView tvDiscountPercen,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      androidx.appcompat.widget.AppCompatTextView tvPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.itemImage = itemImage;
    this.sameBook = sameBook;
    this.showBadgeVol = showBadgeVol;
    this.tvBadgeVol = tvBadgeVol;
    this.viewPromotionCountdownBadge = viewPromotionCountdownBadge;
    this.tvPromotionCountdownBadge = tvPromotionCountdownBadge;
    this.layoutDraft = layoutDraft;
    this.tvStatus = tvStatus;
    this.llDiscount = llDiscount;
    this.tvDiscountPercen = tvDiscountPercen;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
  }

  /**
   * Preferred for list rows: the parent lends layout params to the root, while attachToRoot false
   * keeps the view unattached until RecyclerView adds it.
   */
  @NonNull
  public static ViewHolderEbookHolizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookHolizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookHolizontalBinding>inflateInternal(inflater, R.layout.view_holder_ebook_holizontal, root, attachToRoot, component);
  }

  /**
   * Without a parent, LayoutInflater ignores the root element's layout params.
   */
  @NonNull
  public static ViewHolderEbookHolizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookHolizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookHolizontalBinding>inflateInternal(inflater, R.layout.view_holder_ebook_holizontal, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, using the default component.
   */
  public static ViewHolderEbookHolizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookHolizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEbookHolizontalBinding)bind(component, view, R.layout.view_holder_ebook_holizontal);
  }
}
