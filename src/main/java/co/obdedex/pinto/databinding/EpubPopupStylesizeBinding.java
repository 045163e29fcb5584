/*
 * Gives typed access to the views of the epub_popup_stylesize layout. Each public field is a final
 * view reference that the protected constructor assigns once, and a concrete subclass calls that
 * constructor after it has located the views. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated variant that takes one.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.obdedex.epubreader.view.ElvoRaMnPaeThaiTextView;
import com.obdedex.epubreader.view.ElvoRaThongTermTextView;

/**
 * Abstract because it holds only view references and factories; instances come from
 * inflateInternal or bind, which return a concrete subclass tied to R.layout.epub_popup_stylesize.
 */
public abstract class EpubPopupStylesizeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBold;

  @NonNull
  public final RelativeLayout btnBothHand;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnDefault;

  @NonNull
  public final RelativeLayout btnDefault1;

  @NonNull
  public final RelativeLayout btnDefault2;

  /**
   * The five font-size choices are plain TextViews, unlike most btn fields, which are
   * RelativeLayout containers, so code that sets text or selection state on them works with the
   * TextView type.
   */
  @NonNull
  public final TextView btnFontSize1;

  @NonNull
  public final TextView btnFontSize2;

  @NonNull
  public final TextView btnFontSize3;

  @NonNull
  public final TextView btnFontSize4;

  @NonNull
  public final TextView btnFontSize5;

  @NonNull
  public final RelativeLayout btnGreyMode1;

  @NonNull
  public final RelativeLayout btnGreyMode2;

  @NonNull
  public final RelativeLayout btnHorizontal;

  @NonNull
  public final RelativeLayout btnInvert1;

  @NonNull
  public final RelativeLayout btnInvert2;

  @NonNull
  public final RelativeLayout btnLannaFont;

  @NonNull
  public final RelativeLayout btnLeftHand;

  @NonNull
  public final RelativeLayout btnNightMode1;

  @NonNull
  public final RelativeLayout btnNightMode2;

  @NonNull
  public final RelativeLayout btnNormal;

  @NonNull
  public final RelativeLayout btnPaeThaiFont;

  @NonNull
  public final RelativeLayout btnRightHand;

  @NonNull
  public final RelativeLayout btnSarabunFont;

  @NonNull
  public final RelativeLayout btnSepiaMode1;

  @NonNull
  public final RelativeLayout btnSepiaMode2;

  /**
   * The three spacing choices are ImageViews rather than containers, so they hold an icon and no
   * text.
   */
  @NonNull
  public final ImageView btnSpacingLarge;

  @NonNull
  public final ImageView btnSpacingMedium;

  @NonNull
  public final ImageView btnSpacingSmall;

  @NonNull
  public final RelativeLayout btnVertical;

  /**
   * bubble is the layout's root: the subclass fills it from slot 0 of its binding array rather
   * than from an ID entry.
   */
  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final NestedScrollView cardItem;

  @NonNull
  public final AppCompatImageView imvMaxBrightness;

  @NonNull
  public final AppCompatImageView ivBothHand;

  @NonNull
  public final AppCompatImageView ivHorizontal;

  @NonNull
  public final AppCompatImageView ivLeftHand;

  @NonNull
  public final AppCompatImageView ivRightHand;

  @NonNull
  public final AppCompatImageView ivVertical;

  @NonNull
  public final LinearLayout layoutDarkMode;

  @NonNull
  public final LinearLayout layoutLightMode;

  @NonNull
  public final FrameLayout layoutLine;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the reference is held here; the seek bar's range, progress and listener are set by code
   * that uses this binding.
   */
  @NonNull
  public final AppCompatSeekBar seekBarBrightness;

  /**
   * tvBold, tvFont2, tvFont3 and tvFont4 are typed as custom TextView subclasses, so if the layout
   * changes their view class, these field types and the subclass's casts must change with it.
   */
  @NonNull
  public final ElvoRaThongTermTextView tvBold;

  @NonNull
  public final AppCompatTextView tvBothHand;

  @NonNull
  public final AppCompatTextView tvFont1;

  @NonNull
  public final ElvoRaThongTermTextView tvFont2;

  @NonNull
  public final ElvoRaMnPaeThaiTextView tvFont3;

  @NonNull
  public final ElvoRaMnPaeThaiTextView tvFont4;

  @NonNull
  public final AppCompatTextView tvHeaderDirection;

  @NonNull
  public final AppCompatTextView tvHeaderFont;

  @NonNull
  public final AppCompatTextView tvHeaderFontStyle;

  @NonNull
  public final AppCompatTextView tvHeaderLineHeight;

  @NonNull
  public final AppCompatTextView tvHeaderStyle;

  @NonNull
  public final AppCompatTextView tvHeaderTextBrightness;

  @NonNull
  public final AppCompatTextView tvHeaderTextSize;

  @NonNull
  public final AppCompatTextView tvHorizontal;

  @NonNull
  public final AppCompatTextView tvLayoutHand;

  @NonNull
  public final AppCompatTextView tvLeftHand;

  @NonNull
  public final AppCompatTextView tvNormal;

  @NonNull
  public final AppCompatTextView tvRightHand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVertical;

  /**
   * Assigns each view argument to the field of the same name with no null or type check. The
   * arguments are positional, so a caller that swaps two of the same type, such as btnFontSize1
   * and btnFontSize2, still compiles but fills each field with the other view. _localFieldCount is
   * the number of observable local fields the binding tracks.
   */
  protected EpubPopupStylesizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBold, RelativeLayout btnBothHand, RelativeLayout btnClose,
      RelativeLayout btnDefault, RelativeLayout btnDefault1, RelativeLayout btnDefault2,
      TextView btnFontSize1, TextView btnFontSize2, TextView btnFontSize3, TextView btnFontSize4,
      TextView btnFontSize5, RelativeLayout btnGreyMode1, RelativeLayout btnGreyMode2,
      RelativeLayout btnHorizontal, RelativeLayout btnInvert1, RelativeLayout btnInvert2,
      RelativeLayout btnLannaFont, RelativeLayout btnLeftHand, RelativeLayout btnNightMode1,
      RelativeLayout btnNightMode2, RelativeLayout btnNormal, RelativeLayout btnPaeThaiFont,
      RelativeLayout btnRightHand, RelativeLayout btnSarabunFont, RelativeLayout btnSepiaMode1,
      RelativeLayout btnSepiaMode2, ImageView btnSpacingLarge, ImageView btnSpacingMedium,
      ImageView btnSpacingSmall, RelativeLayout btnVertical, RelativeLayout bubble,
      NestedScrollView cardItem, AppCompatImageView imvMaxBrightness, AppCompatImageView ivBothHand,
      AppCompatImageView ivHorizontal, AppCompatImageView ivLeftHand, AppCompatImageView ivRightHand,
      AppCompatImageView ivVertical, LinearLayout layoutDarkMode, LinearLayout layoutLightMode,
      FrameLayout layoutLine, LinearLayout llTitle, AppCompatSeekBar seekBarBrightness,
      ElvoRaThongTermTextView tvBold, AppCompatTextView tvBothHand, AppCompatTextView tvFont1,
      ElvoRaThongTermTextView tvFont2, ElvoRaMnPaeThaiTextView tvFont3,
      ElvoRaMnPaeThaiTextView tvFont4, AppCompatTextView tvHeaderDirection,
      AppCompatTextView tvHeaderFont, AppCompatTextView tvHeaderFontStyle,
      AppCompatTextView tvHeaderLineHeight, AppCompatTextView tvHeaderStyle,
      AppCompatTextView tvHeaderTextBrightness, AppCompatTextView tvHeaderTextSize,
      AppCompatTextView tvHorizontal, AppCompatTextView tvLayoutHand, AppCompatTextView tvLeftHand,
      AppCompatTextView tvNormal, AppCompatTextView tvRightHand, AppCompatTextView tvTitle,
      AppCompatTextView tvVertical) {
    // ViewDataBinding's constructor must run before any field assignment; it records the binding
    // component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBold = btnBold;
    this.btnBothHand = btnBothHand;
    this.btnClose = btnClose;
    this.btnDefault = btnDefault;
    this.btnDefault1 = btnDefault1;
    this.btnDefault2 = btnDefault2;
    this.btnFontSize1 = btnFontSize1;
    this.btnFontSize2 = btnFontSize2;
    this.btnFontSize3 = btnFontSize3;
    this.btnFontSize4 = btnFontSize4;
    this.btnFontSize5 = btnFontSize5;
    this.btnGreyMode1 = btnGreyMode1;
    this.btnGreyMode2 = btnGreyMode2;
    this.btnHorizontal = btnHorizontal;
    this.btnInvert1 = btnInvert1;
    this.btnInvert2 = btnInvert2;
    this.btnLannaFont = btnLannaFont;
    this.btnLeftHand = btnLeftHand;
    this.btnNightMode1 = btnNightMode1;
    this.btnNightMode2 = btnNightMode2;
    this.btnNormal = btnNormal;
    this.btnPaeThaiFont = btnPaeThaiFont;
    this.btnRightHand = btnRightHand;
    this.btnSarabunFont = btnSarabunFont;
    this.btnSepiaMode1 = btnSepiaMode1;
    this.btnSepiaMode2 = btnSepiaMode2;
    this.btnSpacingLarge = btnSpacingLarge;
    this.btnSpacingMedium = btnSpacingMedium;
    this.btnSpacingSmall = btnSpacingSmall;
    this.btnVertical = btnVertical;
    this.bubble = bubble;
    this.cardItem = cardItem;
    this.imvMaxBrightness = imvMaxBrightness;
    this.ivBothHand = ivBothHand;
    this.ivHorizontal = ivHorizontal;
    this.ivLeftHand = ivLeftHand;
    this.ivRightHand = ivRightHand;
    this.ivVertical = ivVertical;
    this.layoutDarkMode = layoutDarkMode;
    this.layoutLightMode = layoutLightMode;
    this.layoutLine = layoutLine;
    this.llTitle = llTitle;
    this.seekBarBrightness = seekBarBrightness;
    this.tvBold = tvBold;
    this.tvBothHand = tvBothHand;
    this.tvFont1 = tvFont1;
    this.tvFont2 = tvFont2;
    this.tvFont3 = tvFont3;
    this.tvFont4 = tvFont4;
    this.tvHeaderDirection = tvHeaderDirection;
    this.tvHeaderFont = tvHeaderFont;
    this.tvHeaderFontStyle = tvHeaderFontStyle;
    this.tvHeaderLineHeight = tvHeaderLineHeight;
    this.tvHeaderStyle = tvHeaderStyle;
    this.tvHeaderTextBrightness = tvHeaderTextBrightness;
    this.tvHeaderTextSize = tvHeaderTextSize;
    this.tvHorizontal = tvHorizontal;
    this.tvLayoutHand = tvLayoutHand;
    this.tvLeftHand = tvLeftHand;
    this.tvNormal = tvNormal;
    this.tvRightHand = tvRightHand;
    this.tvTitle = tvTitle;
    this.tvVertical = tvVertical;
  }

  /**
   * Convenience form using the default component: for example, inflate(inflater, parent, false)
   * lets parent supply layout parameters but leaves the new root detached for the caller to add.
   */
  @NonNull
  public static EpubPopupStylesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.epub_popup_stylesize through inflateInternal and returns the binding for its
   * root; the new views are added to root only when attachToRoot is true, and component is handed
   * to the binding and may be null.
   */
  @Deprecated
  @NonNull
  public static EpubPopupStylesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpubPopupStylesizeBinding>inflateInternal(inflater, R.layout.epub_popup_stylesize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static EpubPopupStylesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubPopupStylesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument inflate, with parent fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<EpubPopupStylesizeBinding>inflateInternal(inflater, R.layout.epub_popup_stylesize, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.epub_popup_stylesize; view is expected to
   * be that layout's root.
   */
  public static EpubPopupStylesizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpubPopupStylesizeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id and returns it as a
    // ViewDataBinding, so the result is cast to this type.
    return (EpubPopupStylesizeBinding)bind(component, view, R.layout.epub_popup_stylesize);
  }
}
