/*
 * Abstract data-binding base for the bottom_dialog_change_price_notice layout. It holds final
 * references to 24 views, each set once by the protected constructor that a concrete binding
 * subclass calls with views it has already looked up and cast. The static inflate and bind methods
 * go through ViewDataBinding and DataBindingUtil, which choose that subclass from the layout
 * resource id. Each non-deprecated overload supplies the default DataBindingComponent and
 * delegates to a deprecated overload that takes the component explicitly.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Declares no variables and no setters; all it exposes are the view fields and factory methods.
 */
public abstract class BottomDialogChangePriceNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddToLibraryOnline;

  @NonNull
  public final LinearLayout btnAddToWishListOnline;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnPurchaseOnline;

  @NonNull
  public final AppCompatButton btnPurchaseOnwebOnline;

  @NonNull
  public final LinearLayout btnRemoveFormLibraryOnline;

  @NonNull
  public final LinearLayout btnRemoveFromWishListOnline;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * Progress indicator from the materialish-progress library.
   */
  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final LinearLayout showBadgeWarningBuyEbook;

  /**
   * Hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView suggestionBookLayout;

  @NonNull
  public final TextView tvBeforeDiscountPrice;

  @NonNull
  public final TextView tvDiscountPercen;

  @NonNull
  public final TextView tvLabelDiscount;

  @NonNull
  public final TextView tvLabelNormal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Shows one child at a time.
   */
  @NonNull
  public final ViewFlipper vfPurchase;

  /**
   * _localFieldCount is how many observables the subclass tracks and is passed to the base class
   * unchanged. The view parameters come in the same order as the fields, and each must be the view
   * of that type from the inflated layout.
   */
  protected BottomDialogChangePriceNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAddToLibraryOnline, LinearLayout btnAddToWishListOnline,
      RelativeLayout btnClose, AppCompatButton btnPurchaseOnline,
      AppCompatButton btnPurchaseOnwebOnline, LinearLayout btnRemoveFormLibraryOnline,
      LinearLayout btnRemoveFromWishListOnline, AppCompatImageView coverImage,
      AppCompatImageView imvClose, LinearLayout llContent, LinearLayout llDiscount,
      LinearLayout llLoading, LinearLayout llNormal, ProgressWheel loading,
      LinearLayout showBadgeWarningBuyEbook, ComposeView suggestionBookLayout,
      TextView tvBeforeDiscountPrice, TextView tvDiscountPercen, TextView tvLabelDiscount,
      TextView tvLabelNormal, TextView tvPrice, TextView tvPriceNormal,
      AppCompatTextView tvTitle, ViewFlipper vfPurchase) {
    // The base constructor must run first; it keeps the root and the component and sizes its
    // observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToLibraryOnline = btnAddToLibraryOnline;
    this.btnAddToWishListOnline = btnAddToWishListOnline;
    this.btnClose = btnClose;
    this.btnPurchaseOnline = btnPurchaseOnline;
    this.btnPurchaseOnwebOnline = btnPurchaseOnwebOnline;
    this.btnRemoveFormLibraryOnline = btnRemoveFormLibraryOnline;
    this.btnRemoveFromWishListOnline = btnRemoveFromWishListOnline;
    this.coverImage = coverImage;
    this.imvClose = imvClose;
    this.llContent = llContent;
    this.llDiscount = llDiscount;
    this.llLoading = llLoading;
    this.llNormal = llNormal;
    this.loading = loading;
    this.showBadgeWarningBuyEbook = showBadgeWarningBuyEbook;
    this.suggestionBookLayout = suggestionBookLayout;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvDiscountPercen = tvDiscountPercen;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelNormal = tvLabelNormal;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
    this.tvTitle = tvTitle;
    this.vfPurchase = vfPurchase;
  }

  @NonNull
  public static BottomDialogChangePriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogChangePriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; when attachToRoot is true the binding
    // still wraps the layout's own root, not the parent.
    return ViewDataBinding.<BottomDialogChangePriceNoticeBinding>inflateInternal(inflater, R.layout.bottom_dialog_change_price_notice, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogChangePriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogChangePriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are dropped.
    return ViewDataBinding.<BottomDialogChangePriceNoticeBinding>inflateInternal(inflater, R.layout.bottom_dialog_change_price_notice, null, false, component);
  }

  @NonNull
  public static BottomDialogChangePriceNoticeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogChangePriceNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned object is the concrete subclass for this layout id; the cast only narrows it to
    // this base type.
    return (BottomDialogChangePriceNoticeBinding)bind(component, view, R.layout.bottom_dialog_change_price_notice);
  }
}
