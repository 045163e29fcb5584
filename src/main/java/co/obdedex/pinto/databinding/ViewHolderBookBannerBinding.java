/*
 * Abstract binding for the book-banner layout, exposing nine views as public final fields. These
 * are an image, a countdown container with its badge text, title, publisher and price text, a
 * discount container, and percent-discount and existing-price text. The protected constructor
 * takes them in a fixed order that subclasses fill from binding slots 1 to 9. The static inflate
 * and bind overloads all reach ViewDataBinding with R.layout.view_holder_book_banner, using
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
 * Binding for R.layout.view_holder_book_banner.
 */
public abstract class ViewHolderBookBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBookBanner;

  /**
   * Typed as LinearLayout. Subclasses cast slot 2 to that type, so the view with this id must be
   * one.
   */
  @NonNull
  public final android.widget.LinearLayout cvPromotionCountDown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBadgePromotionCountDown;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPublisher;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  /**
   * Also a LinearLayout, filled from slot 7.
   */
  @NonNull
  public final android.widget.LinearLayout liDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercentDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExistingPrice;

  /**
   * Parameter order is part of the contract: subclasses pass bindings[1] through bindings[9] in
   * this order, so bindings[4] becomes tvTitle and bindings[9] becomes tvExistingPrice. Six of the
   * parameters are AppCompatTextView, so swapping two of them would still compile but put views
   * into the wrong fields.
   */
  protected ViewHolderBookBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBookBanner,
      android.widget.LinearLayout cvPromotionCountDown,
      androidx.appcompat.widget.AppCompatTextView tvBadgePromotionCountDown,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvPublisher,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      android.widget.LinearLayout liDiscount,
      androidx.appcompat.widget.AppCompatTextView tvPercentDiscount,
      androidx.appcompat.widget.AppCompatTextView tvExistingPrice) {
    // The base type is initialized before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookBanner = imgBookBanner;
    this.cvPromotionCountDown = cvPromotionCountDown;
    this.tvBadgePromotionCountDown = tvBadgePromotionCountDown;
    this.tvTitle = tvTitle;
    this.tvPublisher = tvPublisher;
    this.tvPrice = tvPrice;
    this.liDiscount = liDiscount;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvExistingPrice = tvExistingPrice;
  }

  @NonNull
  public static ViewHolderBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the view or only supplies layout parameters.
    return ViewDataBinding.<ViewHolderBookBannerBinding>inflateInternal(inflater, R.layout.view_holder_book_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with neither a parent nor attachment.
    return ViewDataBinding.<ViewHolderBookBannerBinding>inflateInternal(inflater, R.layout.view_holder_book_banner, null, false, component);
  }

  public static ViewHolderBookBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBookBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view under the book-banner layout id, and the
    // result is cast to this type.
    return (ViewHolderBookBannerBinding)bind(component, view, R.layout.view_holder_book_banner);
  }
}
