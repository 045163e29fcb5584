/*
 * Holds a typed, non-null reference to each view with an id in the bottom_dialog_add_to_wist_list
 * layout, including a nested binding for an included review item and two ComposeView hosts. The
 * static inflate and bind factories pass this layout's id into ViewDataBinding, which builds the
 * binding and fills the final fields through the protected constructor. Code that shows the dialog
 * inflates or binds once, then reads the fields directly instead of calling findViewById. The
 * class holds no logic of its own, so behaviour belongs to whoever uses these fields.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Abstract, so callers never construct it themselves; they get instances from inflate or bind.
 * Each field's name and type follow a view id and tag in the layout, so renaming an id or changing
 * a tag there changes or removes the matching field here.
 */
public abstract class BottomDialogAddToWistListBinding extends ViewDataBinding {
  /**
   * Several widgets come in parallel Online and Sample variants, such as the add, remove,
   * purchase, continue-read, price and discount views, so a change to one variant usually needs
   * the same change to its twin.
   */
  @NonNull
  public final LinearLayout btnAddToLibraryOnline;

  @NonNull
  public final LinearLayout btnAddToLibrarySample;

  @NonNull
  public final LinearLayout btnAddToWishListOnline;

  @NonNull
  public final LinearLayout btnAddToWishListSample;

  /**
   * btnBackToLibrary and btnBackToLibrary2 share a type, so only their position in the constructor
   * keeps them from being swapped.
   */
  @NonNull
  public final AppCompatButton btnBackToLibrary;

  @NonNull
  public final AppCompatButton btnBackToLibrary2;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Although named as a button, btnClose is a RelativeLayout, so only View-level methods such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnContinueRead;

  @NonNull
  public final AppCompatButton btnContinueReadOnline;

  @NonNull
  public final AppCompatButton btnContinueReadSample;

  @NonNull
  public final AppCompatButton btnPurchaseOnline;

  @NonNull
  public final AppCompatButton btnPurchaseOnwebOnline;

  @NonNull
  public final AppCompatButton btnPurchaseOnwebSample;

  @NonNull
  public final AppCompatButton btnPurchaseSample;

  /**
   * The Form spelling is the field name as it stands; references must use it exactly.
   */
  @NonNull
  public final LinearLayout btnRemoveFormLibraryOnline;

  @NonNull
  public final LinearLayout btnRemoveFormLibrarySample;

  @NonNull
  public final LinearLayout btnRemoveFromWishListOnline;

  @NonNull
  public final LinearLayout btnRemoveFromWishListSample;

  @NonNull
  public final AppCompatButton btnReview;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView coverImageWithNextBook;

  @NonNull
  public final AppCompatImageView coverImageWithNextBookOnline;

  @NonNull
  public final AppCompatImageView coverImageWithoutNextBook;

  @NonNull
  public final AppCompatEditText edtReview;

  @NonNull
  public final AppCompatImageView imvBook;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout llCommentGetCoin;

  @NonNull
  public final LinearLayout llContentFreePeriodOffline;

  @NonNull
  public final LinearLayout llContentOffline;

  @NonNull
  public final LinearLayout llContentOnlineMainFile;

  @NonNull
  public final LinearLayout llContentOnlineSampleFile;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountSample;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llNormalSample;

  @NonNull
  public final LinearLayout llRatingGetCoin;

  @NonNull
  public final LinearLayout llWithNextBook;

  @NonNull
  public final LinearLayout llWithNextBookOnline;

  @NonNull
  public final LinearLayout llWithoutNextBook;

  /**
   * A ProgressWheel from the materialish-progress library, sitting alongside the llLoading
   * container above.
   */
  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final AppCompatRatingBar ratingReview;

  @NonNull
  public final LinearLayout reviewContentLayout;

  @NonNull
  public final LinearLayout showBadgeWarningBuyEbook;

  @NonNull
  public final LinearLayout showBadgeWarningBuyEbookSample;

  /**
   * Unlike the other fields this is a binding, not a View; reach the included views through its
   * own fields, or its root through getRoot().
   */
  @NonNull
  public final ItemEbookReviewContentBinding showReviewLayout;

  /**
   * Both ComposeView fields show nothing until content is set on them with setContent.
   */
  @NonNull
  public final ComposeView suggestionBookLayout;

  @NonNull
  public final ComposeView suggestionLayout;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  /**
   * The price and label views are plain TextView while most other text fields are
   * AppCompatTextView, following the tag used for each in the layout.
   */
  @NonNull
  public final TextView tvBeforeDiscountPrice;

  @NonNull
  public final TextView tvBeforeDiscountPriceSample;

  @NonNull
  public final AppCompatTextView tvBookDes;

  @NonNull
  public final AppCompatTextView tvCommentCoinToGet;

  @NonNull
  public final AppCompatTextView tvCurrentTotalCoinsToEarn;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesMainFile;

  @NonNull
  public final TextView tvDiscountPercen;

  @NonNull
  public final TextView tvDiscountPercenSample;

  @NonNull
  public final AppCompatTextView tvDoNotGiveAReview;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvLabelDiscount;

  @NonNull
  public final TextView tvLabelDiscountSample;

  @NonNull
  public final TextView tvLabelNormal;

  @NonNull
  public final TextView tvLabelNormalSample;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final TextView tvPriceNormalSample;

  @NonNull
  public final TextView tvPriceSample;

  @NonNull
  public final AppCompatTextView tvRatingCoinToGet;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  @NonNull
  public final AppCompatTextView tvTitleNextBook;

  @NonNull
  public final AppCompatTextView tvTitleNextBookOnline;

  @NonNull
  public final AppCompatTextView tvTotalCoinsToEarn;

  /**
   * Parameters run in the same order as the field declarations. Many share a type, so passing two
   * of the same type in swapped order would still compile but would wire the wrong views; for
   * example, exchanging the tvPrice and tvPriceSample arguments puts the Online price into the
   * Sample field.
   */
  protected BottomDialogAddToWistListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddToLibraryOnline, LinearLayout btnAddToLibrarySample,
      LinearLayout btnAddToWishListOnline, LinearLayout btnAddToWishListSample,
      AppCompatButton btnBackToLibrary, AppCompatButton btnBackToLibrary2, AppCompatButton btnCancel,
      RelativeLayout btnClose, AppCompatButton btnContinueRead, AppCompatButton btnContinueReadOnline,
      AppCompatButton btnContinueReadSample, AppCompatButton btnPurchaseOnline,
      AppCompatButton btnPurchaseOnwebOnline, AppCompatButton btnPurchaseOnwebSample,
      AppCompatButton btnPurchaseSample, LinearLayout btnRemoveFormLibraryOnline,
      LinearLayout btnRemoveFormLibrarySample, LinearLayout btnRemoveFromWishListOnline,
      LinearLayout btnRemoveFromWishListSample, AppCompatButton btnReview,
      AppCompatImageView coverImage, AppCompatImageView coverImageWithNextBook,
      AppCompatImageView coverImageWithNextBookOnline, AppCompatImageView coverImageWithoutNextBook,
      AppCompatEditText edtReview, AppCompatImageView imvBook, AppCompatImageView imvClose,
      LinearLayout llCommentGetCoin, LinearLayout llContentFreePeriodOffline,
      LinearLayout llContentOffline, LinearLayout llContentOnlineMainFile,
      LinearLayout llContentOnlineSampleFile, LinearLayout llDiscount, LinearLayout llDiscountSample,
      LinearLayout llLoading, LinearLayout llNormal, LinearLayout llNormalSample,
      LinearLayout llRatingGetCoin, LinearLayout llWithNextBook, LinearLayout llWithNextBookOnline,
      LinearLayout llWithoutNextBook, ProgressWheel loading, AppCompatRatingBar ratingReview,
      LinearLayout reviewContentLayout, LinearLayout showBadgeWarningBuyEbook,
      LinearLayout showBadgeWarningBuyEbookSample, ItemEbookReviewContentBinding showReviewLayout,
      ComposeView suggestionBookLayout, ComposeView suggestionLayout,
      AppCompatTextView tvAuthorName, TextView tvBeforeDiscountPrice,
      TextView tvBeforeDiscountPriceSample, AppCompatTextView tvBookDes,
      AppCompatTextView tvCommentCoinToGet, AppCompatTextView tvCurrentTotalCoinsToEarn,
      AppCompatTextView tvDes, AppCompatTextView tvDesMainFile, TextView tvDiscountPercen,
      TextView tvDiscountPercenSample, AppCompatTextView tvDoNotGiveAReview,
      AppCompatTextView tvHeader, TextView tvLabelDiscount, TextView tvLabelDiscountSample,
      TextView tvLabelNormal, TextView tvLabelNormalSample, AppCompatTextView tvLength,
      TextView tvPrice, TextView tvPriceNormal, TextView tvPriceNormalSample,
      TextView tvPriceSample, AppCompatTextView tvRatingCoinToGet, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleName, AppCompatTextView tvTitleNextBook,
      AppCompatTextView tvTitleNextBookOnline, AppCompatTextView tvTotalCoinsToEarn) {
    // Must run before the field assignments; _localFieldCount is how many observable variables the
    // parent class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the passed view unchanged, so a field refers to the same object the
    // layout shows.
    this.btnAddToLibraryOnline = btnAddToLibraryOnline;
    this.btnAddToLibrarySample = btnAddToLibrarySample;
    this.btnAddToWishListOnline = btnAddToWishListOnline;
    this.btnAddToWishListSample = btnAddToWishListSample;
    this.btnBackToLibrary = btnBackToLibrary;
    this.btnBackToLibrary2 = btnBackToLibrary2;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnContinueRead = btnContinueRead;
    this.btnContinueReadOnline = btnContinueReadOnline;
    this.btnContinueReadSample = btnContinueReadSample;
    this.btnPurchaseOnline = btnPurchaseOnline;
    this.btnPurchaseOnwebOnline = btnPurchaseOnwebOnline;
    this.btnPurchaseOnwebSample = btnPurchaseOnwebSample;
    this.btnPurchaseSample = btnPurchaseSample;
    this.btnRemoveFormLibraryOnline = btnRemoveFormLibraryOnline;
    this.btnRemoveFormLibrarySample = btnRemoveFormLibrarySample;
    this.btnRemoveFromWishListOnline = btnRemoveFromWishListOnline;
    this.btnRemoveFromWishListSample = btnRemoveFromWishListSample;
    this.btnReview = btnReview;
    this.coverImage = coverImage;
    this.coverImageWithNextBook = coverImageWithNextBook;
    this.coverImageWithNextBookOnline = coverImageWithNextBookOnline;
    this.coverImageWithoutNextBook = coverImageWithoutNextBook;
    this.edtReview = edtReview;
    this.imvBook = imvBook;
    this.imvClose = imvClose;
    this.llCommentGetCoin = llCommentGetCoin;
    this.llContentFreePeriodOffline = llContentFreePeriodOffline;
    this.llContentOffline = llContentOffline;
    this.llContentOnlineMainFile = llContentOnlineMainFile;
    this.llContentOnlineSampleFile = llContentOnlineSampleFile;
    this.llDiscount = llDiscount;
    this.llDiscountSample = llDiscountSample;
    this.llLoading = llLoading;
    this.llNormal = llNormal;
    this.llNormalSample = llNormalSample;
    this.llRatingGetCoin = llRatingGetCoin;
    this.llWithNextBook = llWithNextBook;
    this.llWithNextBookOnline = llWithNextBookOnline;
    this.llWithoutNextBook = llWithoutNextBook;
    this.loading = loading;
    this.ratingReview = ratingReview;
    this.reviewContentLayout = reviewContentLayout;
    this.showBadgeWarningBuyEbook = showBadgeWarningBuyEbook;
    this.showBadgeWarningBuyEbookSample = showBadgeWarningBuyEbookSample;
    this.showReviewLayout = showReviewLayout;
    this.suggestionBookLayout = suggestionBookLayout;
    this.suggestionLayout = suggestionLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvBeforeDiscountPriceSample = tvBeforeDiscountPriceSample;
    this.tvBookDes = tvBookDes;
    this.tvCommentCoinToGet = tvCommentCoinToGet;
    this.tvCurrentTotalCoinsToEarn = tvCurrentTotalCoinsToEarn;
    this.tvDes = tvDes;
    this.tvDesMainFile = tvDesMainFile;
    this.tvDiscountPercen = tvDiscountPercen;
    this.tvDiscountPercenSample = tvDiscountPercenSample;
    this.tvDoNotGiveAReview = tvDoNotGiveAReview;
    this.tvHeader = tvHeader;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelDiscountSample = tvLabelDiscountSample;
    this.tvLabelNormal = tvLabelNormal;
    this.tvLabelNormalSample = tvLabelNormalSample;
    this.tvLength = tvLength;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPriceNormalSample = tvPriceNormalSample;
    this.tvPriceSample = tvPriceSample;
    this.tvRatingCoinToGet = tvRatingCoinToGet;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvTitleNextBook = tvTitleNextBook;
    this.tvTitleNextBookOnline = tvTitleNextBookOnline;
    this.tvTotalCoinsToEarn = tvTotalCoinsToEarn;
  }

  /**
   * Usual entry point. For example, inflate(inflater, parent, false) becomes
   * inflateInternal(inflater, R.layout.bottom_dialog_add_to_wist_list, parent, false, default
   * component). With attachToRoot false the parent is used only for layout parameters and the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static BottomDialogAddToWistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered, so no component needs to
    // be passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept as the shared path for the non-deprecated overload above; removing it would also break
   * that overload.
   */
  @Deprecated
  @NonNull
  public static BottomDialogAddToWistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout; inflateInternal inflates it and returns the matching
    // binding, typed here through the explicit type argument.
    return ViewDataBinding.<BottomDialogAddToWistListBinding>inflateInternal(inflater, R.layout.bottom_dialog_add_to_wist_list, root, attachToRoot, component);
  }

  /**
   * Overload for views not yet placed in any parent, such as content handed straight to a dialog.
   */
  @NonNull
  public static BottomDialogAddToWistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload below rather than the four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogAddToWistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater gives the inflated root no parent
    // layout parameters, so the root's layout_width and layout_height are ignored until the view
    // is added to a container.
    return ViewDataBinding.<BottomDialogAddToWistListBinding>inflateInternal(inflater, R.layout.bottom_dialog_add_to_wist_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as a dialog's content view, instead of inflating
   * again. The view must be the root of this layout for the lookup to produce this binding.
   */
  public static BottomDialogAddToWistListBinding bind(@NonNull View view) {
    // Same default-component route as the inflate overloads, so a binding made by bind matches one
    // made by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in the same way as the component-taking inflate overloads, yet still called by the
   * one-argument bind above.
   */
  @Deprecated
  public static BottomDialogAddToWistListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this type;
    // it relies on the layout id having mapped the view to this binding.
    return (BottomDialogAddToWistListBinding)bind(component, view, R.layout.bottom_dialog_add_to_wist_list);
  }
}
