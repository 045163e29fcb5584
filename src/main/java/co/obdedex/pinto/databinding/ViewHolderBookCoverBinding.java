/*
 * Abstract binding for the book-cover layout. It exposes eighteen views as public final fields,
 * among them a CardView, cover and rating images, title, price, discount, publisher, category and
 * rating text, volume and countdown badges, and a ConstraintLayout container. The protected
 * constructor stores each view a subclass passes, in parameter order. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.view_holder_book_cover, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.view_holder_book_cover.
 */
public abstract class ViewHolderBookCoverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvBookBanner;

  /**
   * A plain ImageView, unlike the two AppCompatImageView fields that follow.
   */
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvRating;

  @NonNull
  public final android.widget.LinearLayout liDiscount;

  @NonNull
  public final android.widget.LinearLayout liTitle;

  /**
   * A RelativeLayout container, stored alongside tvBadgeVol.
   */
  @NonNull
  public final android.widget.RelativeLayout showBadgeVol;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBadgeVol;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCategory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExistingPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercentDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPromotionCountdownBadge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPublisher;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewExploreEbookItem;

  /**
   * A FrameLayout, paired by name with tvPromotionCountdownBadge.
   */
  @NonNull
  public final android.widget.FrameLayout viewPromotionCountdownBadge;

  /**
   * Parameters follow the alphabetical order of the field names. Nine AppCompatTextView parameters
   * run in a row, from tvBadgeVol to tvTitle, so a subclass that passes two of them in the wrong
   * order still compiles but fills the wrong fields.
   */
  protected ViewHolderBookCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvBookBanner,
      android.widget.ImageView imageView2,
      androidx.appcompat.widget.AppCompatImageView imvCover,
      androidx.appcompat.widget.AppCompatImageView imvRating,
      android.widget.LinearLayout liDiscount,
      android.widget.LinearLayout liTitle,
      android.widget.RelativeLayout showBadgeVol,
      androidx.appcompat.widget.AppCompatTextView tvBadgeVol,
      androidx.appcompat.widget.AppCompatTextView tvCategory,
      androidx.appcompat.widget.AppCompatTextView tvExistingPrice,
      androidx.appcompat.widget.AppCompatTextView tvPercentDiscount,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      androidx.appcompat.widget.AppCompatTextView tvPromotionCountdownBadge,
      androidx.appcompat.widget.AppCompatTextView tvPublisher,
      androidx.appcompat.widget.AppCompatTextView tvRating,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.constraintlayout.widget.ConstraintLayout viewExploreEbookItem,
      android.widget.FrameLayout viewPromotionCountdownBadge) {
    // The base type is initialized before the eighteen view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter to the field of the same name; nothing is checked for
    // null here.
    this.cvBookBanner = cvBookBanner;
    this.imageView2 = imageView2;
    this.imvCover = imvCover;
    this.imvRating = imvRating;
    this.liDiscount = liDiscount;
    this.liTitle = liTitle;
    this.showBadgeVol = showBadgeVol;
    this.tvBadgeVol = tvBadgeVol;
    this.tvCategory = tvCategory;
    this.tvExistingPrice = tvExistingPrice;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPrice = tvPrice;
    this.tvPromotionCountdownBadge = tvPromotionCountdownBadge;
    this.tvPublisher = tvPublisher;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.viewExploreEbookItem = viewExploreEbookItem;
    this.viewPromotionCountdownBadge = viewPromotionCountdownBadge;
  }

  @NonNull
  public static ViewHolderBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewHolderBookCoverBinding>inflateInternal(inflater, R.layout.view_holder_book_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewHolderBookCoverBinding>inflateInternal(inflater, R.layout.view_holder_book_cover, null, false, component);
  }

  public static ViewHolderBookCoverBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBookCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view under the book-cover layout id, and the
    // result is cast to this type.
    return (ViewHolderBookCoverBinding)bind(component, view, R.layout.view_holder_book_cover);
  }
}
