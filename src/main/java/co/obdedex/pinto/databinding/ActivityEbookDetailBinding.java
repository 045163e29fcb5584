/*
 * Holds a typed, final reference to each view with an id in the ebook detail activity layout, plus
 * nested bindings for two included layouts that may be absent. The static inflate and bind methods
 * are the only entry points. Each non-deprecated overload fetches the default binding component
 * from DataBindingUtil and forwards to its deprecated twin, which names
 * R.layout.activity_ebook_detail and hands the work to ViewDataBinding. A subclass such as
 * ActivityEbookDetailBindingImpl fills every field exactly once through the protected constructor,
 * so callers read the fields and never assign them.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.obdedex.pinto.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEbookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final RelativeLayout fadedView;

  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatImageButton imvBtnAddWishlist;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout indicatorChapter;

  @NonNull
  public final TextView indicatorEbookFileType;

  @NonNull
  public final TextView indicatorEbookFileTypeLabel;

  @NonNull
  public final TextView indicatorPageCount;

  @NonNull
  public final TextView indicatorPageCountLabel;

  @NonNull
  public final LinearLayout indicatorPrice;

  @NonNull
  public final TextView indicatorPriceCount;

  @NonNull
  public final TextView indicatorPriceLabel;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final AppCompatImageView ivLeftTopBar;

  @NonNull
  public final ImageView ivRightTopBar1;

  @NonNull
  public final TextView labelISBN;

  @NonNull
  public final TextView labelPublicDate;

  @NonNull
  public final FlexboxLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutContent1;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutISBN;

  @NonNull
  public final LinearLayout layoutPublicDate;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Unlike the other views, this one comes from a bindings slot that the subclass's static id
   * table does not list, and the subclass clears its tag right after construction.
   */
  @NonNull
  public final LinearLayout linearLayoutBlurContent;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomLoading;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llHeaderLoading;

  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final ProgressWheel loadingBottom;

  @NonNull
  public final AppCompatRatingBar ratingReview;

  @NonNull
  public final RecyclerView recycleAuthorNames;

  @NonNull
  public final RecyclerView recycleCategory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout showBadgeVol;

  @NonNull
  public final LinearLayout showBadgeWarningBuyEbook;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBadgeVol;

  @NonNull
  public final TextView tvBeforeDiscountPrice;

  @NonNull
  public final AppCompatTextView tvButtonRead;

  @NonNull
  public final TextView tvCenterTopBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscountPercen;

  @NonNull
  public final TextView tvISBN;

  @NonNull
  public final TextView tvLabelDiscount;

  @NonNull
  public final TextView tvLabelLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final AppCompatButton tvNc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublicDate;

  @NonNull
  public final AppCompatTextView tvRatingNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriter;

  /**
   * Nullable, unlike the other fields: the subclass passes null here when the included view in
   * slot 4 is missing from the inflated layout, so callers must check before use.
   */
  @Nullable
  public final ViewItemBadgeOfflineModeBinding vBadgeOfflineMode;

  /**
   * Nullable for the same reason: it is null when the included view in slot 3 was not found during
   * view mapping.
   */
  @Nullable
  public final ViewItemPromotionCountDownBinding vPromotionCountDown;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final RelativeLayout withoutSearchView;

  /**
   * Only stores its arguments, which are matched by position, so the parameter order must stay in
   * step with the subclass's argument list; a swap of two views of the same type would bind the
   * wrong widget without any error.
   */
  protected ActivityEbookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout btnRead, RelativeLayout fadedView,
      AppCompatImageView imageContent, AppCompatImageButton imvBtnAddWishlist,
      LinearLayout indicator, LinearLayout indicatorChapter, TextView indicatorEbookFileType,
      TextView indicatorEbookFileTypeLabel, TextView indicatorPageCount,
      TextView indicatorPageCountLabel, LinearLayout indicatorPrice, TextView indicatorPriceCount,
      TextView indicatorPriceLabel, LinearLayout indicatorView, AppCompatImageView ivLeftTopBar,
      ImageView ivRightTopBar1, TextView labelISBN, TextView labelPublicDate,
      FlexboxLayout layoutCategory, ConstraintLayout layoutContent1,
      RelativeLayout layoutContent2, LinearLayout layoutISBN, LinearLayout layoutPublicDate,
      LinearLayout linearContent, LinearLayout linearLayoutBlurContent, LinearLayout linearRight,
      LinearLayout llBottom, LinearLayout llBottomLoading, LinearLayout llDiscount,
      LinearLayout llHeaderLoading, ProgressWheel loading, ProgressWheel loadingBottom,
      AppCompatRatingBar ratingReview, RecyclerView recycleAuthorNames,
      RecyclerView recycleCategory, SmartRefreshLayout refreshLayout, RelativeLayout showBadgeVol,
      LinearLayout showBadgeWarningBuyEbook, TabLayout tabBar, Toolbar toolbar,
      AppCompatTextView tvBadgeVol, TextView tvBeforeDiscountPrice, AppCompatTextView tvButtonRead,
      TextView tvCenterTopBar, TextView tvDes, TextView tvDiscountPercen, TextView tvISBN,
      TextView tvLabelDiscount, TextView tvLabelLanguage, TextView tvLanguage, AppCompatButton tvNc,
      TextView tvPrice, TextView tvPublicDate, AppCompatTextView tvRatingNumber, TextView tvTitle,
      TextView tvWriter, ViewItemBadgeOfflineModeBinding vBadgeOfflineMode,
      ViewItemPromotionCountDownBinding vPromotionCountDown, ViewPager viewpager,
      RelativeLayout withoutSearchView) {
    // The base class keeps the root view and the binding component, and it uses _localFieldCount
    // to size its tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnRead = btnRead;
    this.fadedView = fadedView;
    this.imageContent = imageContent;
    this.imvBtnAddWishlist = imvBtnAddWishlist;
    this.indicator = indicator;
    this.indicatorChapter = indicatorChapter;
    this.indicatorEbookFileType = indicatorEbookFileType;
    this.indicatorEbookFileTypeLabel = indicatorEbookFileTypeLabel;
    this.indicatorPageCount = indicatorPageCount;
    this.indicatorPageCountLabel = indicatorPageCountLabel;
    this.indicatorPrice = indicatorPrice;
    this.indicatorPriceCount = indicatorPriceCount;
    this.indicatorPriceLabel = indicatorPriceLabel;
    this.indicatorView = indicatorView;
    this.ivLeftTopBar = ivLeftTopBar;
    this.ivRightTopBar1 = ivRightTopBar1;
    this.labelISBN = labelISBN;
    this.labelPublicDate = labelPublicDate;
    this.layoutCategory = layoutCategory;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutISBN = layoutISBN;
    this.layoutPublicDate = layoutPublicDate;
    this.linearContent = linearContent;
    this.linearLayoutBlurContent = linearLayoutBlurContent;
    this.linearRight = linearRight;
    this.llBottom = llBottom;
    this.llBottomLoading = llBottomLoading;
    this.llDiscount = llDiscount;
    this.llHeaderLoading = llHeaderLoading;
    this.loading = loading;
    this.loadingBottom = loadingBottom;
    this.ratingReview = ratingReview;
    this.recycleAuthorNames = recycleAuthorNames;
    this.recycleCategory = recycleCategory;
    this.refreshLayout = refreshLayout;
    this.showBadgeVol = showBadgeVol;
    this.showBadgeWarningBuyEbook = showBadgeWarningBuyEbook;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.tvBadgeVol = tvBadgeVol;
    this.tvBeforeDiscountPrice = tvBeforeDiscountPrice;
    this.tvButtonRead = tvButtonRead;
    this.tvCenterTopBar = tvCenterTopBar;
    this.tvDes = tvDes;
    this.tvDiscountPercen = tvDiscountPercen;
    this.tvISBN = tvISBN;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelLanguage = tvLabelLanguage;
    this.tvLanguage = tvLanguage;
    this.tvNc = tvNc;
    this.tvPrice = tvPrice;
    this.tvPublicDate = tvPublicDate;
    this.tvRatingNumber = tvRatingNumber;
    this.tvTitle = tvTitle;
    this.tvWriter = tvWriter;
    this.vBadgeOfflineMode = vBadgeOfflineMode;
    this.vPromotionCountDown = vPromotionCountDown;
    this.viewpager = viewpager;
    this.withoutSearchView = withoutSearchView;
  }

  /**
   * The default component is whatever was set through DataBindingUtil and may be null. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_ebook_detail layout and returns the binding the
    // library builds for it. The generic type argument only fixes the return type of the call.
    return ViewDataBinding.<ActivityEbookDetailBinding>inflateInternal(inflater, R.layout.activity_ebook_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout params declared on the layout's root element are
   * dropped, and the caller must add binding.getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the single-argument overload, so the result is a
    // detached view tree.
    return ViewDataBinding.<ActivityEbookDetailBinding>inflateInternal(inflater, R.layout.activity_ebook_detail, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one set by setContentView, this binds it to a
   * binding object instead of inflating a new tree; the view should be the root of an
   * activity_ebook_detail layout.
   */
  public static ActivityEbookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEbookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout id; the cast relies on that id mapping to
    // this binding type.
    return (ActivityEbookDetailBinding)bind(component, view, R.layout.activity_ebook_detail);
  }
}
