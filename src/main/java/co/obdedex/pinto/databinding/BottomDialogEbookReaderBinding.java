/*
 * Declares the typed view fields of the e-book reader settings bottom dialog and the static
 * factories that inflate layout bottom_dialog_ebook_reader or attach to an existing view of it. A
 * subclass maps the inflated views and passes all of them through the protected constructor, which
 * only stores them. After construction, every field is final and annotated non-null. The inflate
 * overloads end in inflateInternal and the bind overloads in the superclass bind, with
 * DataBindingUtil's default component filled in wherever the caller gives none.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class BottomDialogEbookReaderBinding extends ViewDataBinding {
  /**
   * The btn fields are RelativeLayout containers, not Button widgets, so click listeners and
   * selection state go on the container. Numbered pairs such as btnDefault1 and btnDefault2 are
   * two distinct views in the layout.
   */
  @NonNull
  public final RelativeLayout btnBothHand;

  @NonNull
  public final RelativeLayout btnDefault1;

  @NonNull
  public final RelativeLayout btnDefault2;

  @NonNull
  public final RelativeLayout btnGreyMode1;

  @NonNull
  public final RelativeLayout btnGreyMode2;

  @NonNull
  public final RelativeLayout btnHolizontal;

  @NonNull
  public final RelativeLayout btnInvert1;

  @NonNull
  public final RelativeLayout btnInvert2;

  @NonNull
  public final RelativeLayout btnLeftHand;

  @NonNull
  public final RelativeLayout btnNightMode1;

  @NonNull
  public final RelativeLayout btnNightMode2;

  @NonNull
  public final RelativeLayout btnRightHand;

  @NonNull
  public final RelativeLayout btnSepiaMode1;

  @NonNull
  public final RelativeLayout btnSepiaMode2;

  @NonNull
  public final RelativeLayout btnVertical;

  @NonNull
  public final AppCompatImageView imvMaxBrightness;

  @NonNull
  public final AppCompatImageView ivBothHand;

  /**
   * Despite its iv prefix, ivClose is a RelativeLayout, not an image view.
   */
  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final AppCompatImageView ivHolizontal;

  @NonNull
  public final AppCompatImageView ivLeftHand;

  @NonNull
  public final AppCompatImageView ivRightHand;

  @NonNull
  public final AppCompatImageView ivVertical;

  /**
   * layout_2 is the root view of the layout; the subclass fills it from slot 0 of its bindings
   * array and clears its tag.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutBrightness;

  @NonNull
  public final LinearLayout layoutDarkMode;

  @NonNull
  public final LinearLayout layoutLightMode;

  @NonNull
  public final LinearLayout layoutOrientation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * progressBar is an AppCompatSeekBar, so the user can drag it; it does not only display
   * progress.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final AppCompatTextView tvBothHand;

  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvHolizontal;

  @NonNull
  public final AppCompatTextView tvLayoutHand;

  @NonNull
  public final AppCompatTextView tvLeftHand;

  @NonNull
  public final AppCompatTextView tvOrientation;

  @NonNull
  public final AppCompatTextView tvRightHand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVertical;

  /**
   * Takes forty views in a fixed order, and a caller must pass them in exactly that order. Most
   * share a type, so swapping two of them still compiles but puts the wrong view in a field.
   */
  protected BottomDialogEbookReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnBothHand, RelativeLayout btnDefault1,
      RelativeLayout btnDefault2, RelativeLayout btnGreyMode1, RelativeLayout btnGreyMode2,
      RelativeLayout btnHolizontal, RelativeLayout btnInvert1, RelativeLayout btnInvert2,
      RelativeLayout btnLeftHand, RelativeLayout btnNightMode1, RelativeLayout btnNightMode2,
      RelativeLayout btnRightHand, RelativeLayout btnSepiaMode1, RelativeLayout btnSepiaMode2,
      RelativeLayout btnVertical, AppCompatImageView imvMaxBrightness,
      AppCompatImageView ivBothHand, RelativeLayout ivClose, AppCompatImageView ivHolizontal,
      AppCompatImageView ivLeftHand, AppCompatImageView ivRightHand, AppCompatImageView ivVertical,
      LinearLayout layout_2, LinearLayout layoutBrightness, LinearLayout layoutDarkMode,
      LinearLayout layoutLightMode, LinearLayout layoutOrientation, LinearLayout llContent,
      LinearLayout llTitle, AppCompatSeekBar progressBar, AppCompatTextView tvBothHand,
      AppCompatTextView tvBrightness, AppCompatTextView tvColor, AppCompatTextView tvHolizontal,
      AppCompatTextView tvLayoutHand, AppCompatTextView tvLeftHand, AppCompatTextView tvOrientation,
      AppCompatTextView tvRightHand, AppCompatTextView tvTitle, AppCompatTextView tvVertical) {
    // Passes the component, root and local field count up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBothHand = btnBothHand;
    this.btnDefault1 = btnDefault1;
    this.btnDefault2 = btnDefault2;
    this.btnGreyMode1 = btnGreyMode1;
    this.btnGreyMode2 = btnGreyMode2;
    this.btnHolizontal = btnHolizontal;
    this.btnInvert1 = btnInvert1;
    this.btnInvert2 = btnInvert2;
    this.btnLeftHand = btnLeftHand;
    this.btnNightMode1 = btnNightMode1;
    this.btnNightMode2 = btnNightMode2;
    this.btnRightHand = btnRightHand;
    this.btnSepiaMode1 = btnSepiaMode1;
    this.btnSepiaMode2 = btnSepiaMode2;
    this.btnVertical = btnVertical;
    this.imvMaxBrightness = imvMaxBrightness;
    this.ivBothHand = ivBothHand;
    this.ivClose = ivClose;
    this.ivHolizontal = ivHolizontal;
    this.ivLeftHand = ivLeftHand;
    this.ivRightHand = ivRightHand;
    this.ivVertical = ivVertical;
    this.layout_2 = layout_2;
    this.layoutBrightness = layoutBrightness;
    this.layoutDarkMode = layoutDarkMode;
    this.layoutLightMode = layoutLightMode;
    this.layoutOrientation = layoutOrientation;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.tvBothHand = tvBothHand;
    this.tvBrightness = tvBrightness;
    this.tvColor = tvColor;
    this.tvHolizontal = tvHolizontal;
    this.tvLayoutHand = tvLayoutHand;
    this.tvLeftHand = tvLeftHand;
    this.tvOrientation = tvOrientation;
    this.tvRightHand = tvRightHand;
    this.tvTitle = tvTitle;
    this.tvVertical = tvVertical;
  }

  @NonNull
  public static BottomDialogEbookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEbookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout bottom_dialog_ebook_reader and returns the binding created for it. With
    // attachToRoot true, the tree is added to root.
    return ViewDataBinding.<BottomDialogEbookReaderBinding>inflateInternal(inflater, R.layout.bottom_dialog_ebook_reader, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogEbookReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEbookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<BottomDialogEbookReaderBinding>inflateInternal(inflater, R.layout.bottom_dialog_ebook_reader, null, false, component);
  }

  @NonNull
  public static BottomDialogEbookReaderBinding bind(@NonNull View view) {
    // Fills in the default component for views that already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogEbookReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells the superclass which
    // binding type to produce.
    return (BottomDialogEbookReaderBinding)bind(component, view, R.layout.bottom_dialog_ebook_reader);
  }
}
