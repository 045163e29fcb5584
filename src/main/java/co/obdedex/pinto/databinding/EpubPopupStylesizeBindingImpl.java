/*
 * Concrete binding for R.layout.epub_popup_stylesize that locates the layout's views once and
 * holds no bound variables or observed fields. The public constructor has mapBindings walk the
 * view tree and fill a 63-slot array, using sViewsWithIds to turn each view ID into a slot. The
 * private constructor casts each slot and hands it to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each touches it only inside
 * synchronized(this); a rebind only clears the flags because there are no expressions to evaluate.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.obdedex.pinto.R;

public class EpubPopupStylesizeBindingImpl extends EpubPopupStylesizeBinding {

  /**
   * No other layouts are included, so mapBindings has no included bindings to build.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; no ID maps to slot 0, which the
   * constructor reads as the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 62 without gaps, and with slot 0 that makes the 63 passed to
    // mapBindings. Adding a view therefore means adding an entry here, raising that count and
    // adding its cast below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
    sViewsWithIds.put(R.id.layout_line, 4);
    sViewsWithIds.put(R.id.cardItem, 5);
    sViewsWithIds.put(R.id.tvHeaderTextBrightness, 6);
    sViewsWithIds.put(R.id.seekBarBrightness, 7);
    sViewsWithIds.put(R.id.imvMaxBrightness, 8);
    sViewsWithIds.put(R.id.tvHeaderTextSize, 9);
    sViewsWithIds.put(R.id.btnFontSize1, 10);
    sViewsWithIds.put(R.id.btnFontSize2, 11);
    sViewsWithIds.put(R.id.btnFontSize3, 12);
    sViewsWithIds.put(R.id.btnFontSize4, 13);
    sViewsWithIds.put(R.id.btnFontSize5, 14);
    sViewsWithIds.put(R.id.tvHeaderLineHeight, 15);
    sViewsWithIds.put(R.id.btnSpacingSmall, 16);
    sViewsWithIds.put(R.id.btnSpacingMedium, 17);
    sViewsWithIds.put(R.id.btnSpacingLarge, 18);
    sViewsWithIds.put(R.id.tvHeaderDirection, 19);
    sViewsWithIds.put(R.id.btnHorizontal, 20);
    sViewsWithIds.put(R.id.ivHorizontal, 21);
    sViewsWithIds.put(R.id.tvHorizontal, 22);
    sViewsWithIds.put(R.id.btnVertical, 23);
    sViewsWithIds.put(R.id.ivVertical, 24);
    sViewsWithIds.put(R.id.tvVertical, 25);
    sViewsWithIds.put(R.id.tv_layout_hand, 26);
    sViewsWithIds.put(R.id.btn_right_hand, 27);
    sViewsWithIds.put(R.id.iv_right_hand, 28);
    sViewsWithIds.put(R.id.tv_right_hand, 29);
    sViewsWithIds.put(R.id.btn_left_hand, 30);
    sViewsWithIds.put(R.id.iv_left_hand, 31);
    sViewsWithIds.put(R.id.tv_left_hand, 32);
    sViewsWithIds.put(R.id.btn_both_hand, 33);
    sViewsWithIds.put(R.id.iv_both_hand, 34);
    sViewsWithIds.put(R.id.tv_both_hand, 35);
    sViewsWithIds.put(R.id.tvHeaderStyle, 36);
    sViewsWithIds.put(R.id.layout_light_mode, 37);
    sViewsWithIds.put(R.id.btnDefault1, 38);
    sViewsWithIds.put(R.id.btnSepiaMode1, 39);
    sViewsWithIds.put(R.id.btnGreyMode1, 40);
    sViewsWithIds.put(R.id.btnNightMode1, 41);
    sViewsWithIds.put(R.id.btnInvert1, 42);
    sViewsWithIds.put(R.id.layout_dark_mode, 43);
    sViewsWithIds.put(R.id.btnDefault2, 44);
    sViewsWithIds.put(R.id.btnNightMode2, 45);
    sViewsWithIds.put(R.id.btnGreyMode2, 46);
    sViewsWithIds.put(R.id.btnSepiaMode2, 47);
    sViewsWithIds.put(R.id.btnInvert2, 48);
    sViewsWithIds.put(R.id.tvHeaderFont, 49);
    sViewsWithIds.put(R.id.btn_default, 50);
    sViewsWithIds.put(R.id.tvFont1, 51);
    sViewsWithIds.put(R.id.btnLannaFont, 52);
    sViewsWithIds.put(R.id.tvFont2, 53);
    sViewsWithIds.put(R.id.btnPaeThaiFont, 54);
    sViewsWithIds.put(R.id.tvFont3, 55);
    sViewsWithIds.put(R.id.btnSarabunFont, 56);
    sViewsWithIds.put(R.id.tvFont4, 57);
    sViewsWithIds.put(R.id.tvHeaderFontStyle, 58);
    sViewsWithIds.put(R.id.btn_normal, 59);
    sViewsWithIds.put(R.id.tv_normal, 60);
    sViewsWithIds.put(R.id.btn_bold, 61);
    sViewsWithIds.put(R.id.tv_bold, 62);
  }

  /**
   * mapBindings walks root and returns an Object[63] in which each slot holds the view whose ID
   * maps to it; a slot whose ID is not found keeps the array default of null.
   */
  public EpubPopupStylesizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast pairs one slot with the superclass parameter in the same position. For example, the
   * first argument, btnBold, is bindings[61], which sViewsWithIds assigns to R.id.btn_bold, and
   * bubble is bindings[0]. A slot whose view has another class throws ClassCastException here. The
   * local field count of 0 agrees with onFieldChange never watching anything.
   */
  private EpubPopupStylesizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[61]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[52]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[41]
        , (android.widget.RelativeLayout) bindings[45]
        , (android.widget.RelativeLayout) bindings[59]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[47]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (com.obdedex.epubreader.view.ElvoRaThongTermTextView) bindings[62]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (com.obdedex.epubreader.view.ElvoRaThongTermTextView) bindings[53]
        , (com.obdedex.epubreader.view.ElvoRaMnPaeThaiTextView) bindings[55]
        , (com.obdedex.epubreader.view.ElvoRaMnPaeThaiTextView) bindings[57]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    // Clears the tag on the root that identified it while mapBindings ran, before setRootTag
    // stores this binding on the root view.
    this.bubble.setTag(null);
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, which ends in executeBindings clearing the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with hasPendingBindings and executeBindings on other
    // threads; requestRebind is called only after the lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from invalidateAll until executeBindings next runs, since after construction
   * those are the only methods that write mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable objects are registered, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no variables or expressions, binding consists only of resetting the dirty flags to zero
   * under the same lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run after super() returns, so this all-ones value is set first and then
   * replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
