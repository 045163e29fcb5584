/*
 * Data binding holder for the bottom_dialog_filter_rating layout, which holds a MyRadioGroup, six
 * radio buttons, eight checkboxes, a nested CustomRadioGroupRatingBinding, and confirm, reset and
 * close controls. The protected constructor receives every view from a concrete subclass and
 * stores it in a public final field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates that subclass. Callers read and change the dialog's selections
 * through these fields.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;
import co.obdedex.pinto.view.MyRadioGroup;

public abstract class BottomDialogFilterRatingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Despite the btn prefix this is an AppCompatTextView, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnReset;

  /**
   * Eight checkboxes follow, each in its own field, so reading the chosen options means checking
   * each one's state separately.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxBookCartoon;

  @NonNull
  public final AppCompatCheckBox checkBoxChapterCartoon;

  @NonNull
  public final AppCompatCheckBox checkBoxDiscountEbook;

  @NonNull
  public final AppCompatCheckBox checkBoxEpubEbook;

  @NonNull
  public final AppCompatCheckBox checkBoxFreeEbook;

  @NonNull
  public final AppCompatCheckBox checkBoxPdfEbook;

  @NonNull
  public final AppCompatCheckBox checkBoxThaiEbook;

  @NonNull
  public final AppCompatCheckBox checkBoxTranslatedEbook;

  @NonNull
  public final LinearLayout layoutCartoon;

  @NonNull
  public final LinearLayout layoutSortBy;

  @NonNull
  public final LinearLayout lnRoot;

  /**
   * Its type is the project's MyRadioGroup rather than the platform RadioGroup. The six
   * AppCompatRadioButton fields below are held separately, so each can be read or checked
   * directly.
   */
  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbCha;

  @NonNull
  public final AppCompatRadioButton rbPriceAsc;

  @NonNull
  public final AppCompatRadioButton rbPriceDesc;

  @NonNull
  public final AppCompatRadioButton rbPublishedAsc;

  @NonNull
  public final AppCompatRadioButton rbPublishedDesc;

  @NonNull
  public final AppCompatRadioButton rbRelevance;

  /**
   * An included layout exposed as its own binding object. Its inner views are reached through
   * rgLayout's fields, not through this class.
   */
  @NonNull
  public final CustomRadioGroupRatingBinding rgLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvEbookFileTypeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewEbookFileType;

  /**
   * The argument order must match the concrete subclass's call exactly. Many parameters share a
   * type, so a swap would still compile.
   */
  protected BottomDialogFilterRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, AppCompatButton btnConfirm,
      AppCompatTextView btnReset, AppCompatCheckBox checkBoxBookCartoon,
      AppCompatCheckBox checkBoxChapterCartoon, AppCompatCheckBox checkBoxDiscountEbook,
      AppCompatCheckBox checkBoxEpubEbook, AppCompatCheckBox checkBoxFreeEbook,
      AppCompatCheckBox checkBoxPdfEbook, AppCompatCheckBox checkBoxThaiEbook,
      AppCompatCheckBox checkBoxTranslatedEbook, LinearLayout layoutCartoon,
      LinearLayout layoutSortBy, LinearLayout lnRoot, MyRadioGroup radioGroup,
      AppCompatRadioButton rbCha, AppCompatRadioButton rbPriceAsc, AppCompatRadioButton rbPriceDesc,
      AppCompatRadioButton rbPublishedAsc, AppCompatRadioButton rbPublishedDesc,
      AppCompatRadioButton rbRelevance, CustomRadioGroupRatingBinding rgLayout,
      LinearLayout topBar, AppCompatTextView tvEbookFileTypeTitle, AppCompatTextView tvTitle,
      View viewEbookFileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.checkBoxBookCartoon = checkBoxBookCartoon;
    this.checkBoxChapterCartoon = checkBoxChapterCartoon;
    this.checkBoxDiscountEbook = checkBoxDiscountEbook;
    this.checkBoxEpubEbook = checkBoxEpubEbook;
    this.checkBoxFreeEbook = checkBoxFreeEbook;
    this.checkBoxPdfEbook = checkBoxPdfEbook;
    this.checkBoxThaiEbook = checkBoxThaiEbook;
    this.checkBoxTranslatedEbook = checkBoxTranslatedEbook;
    this.layoutCartoon = layoutCartoon;
    this.layoutSortBy = layoutSortBy;
    this.lnRoot = lnRoot;
    this.radioGroup = radioGroup;
    this.rbCha = rbCha;
    this.rbPriceAsc = rbPriceAsc;
    this.rbPriceDesc = rbPriceDesc;
    this.rbPublishedAsc = rbPublishedAsc;
    this.rbPublishedDesc = rbPublishedDesc;
    this.rbRelevance = rbRelevance;
    this.rgLayout = rgLayout;
    this.topBar = topBar;
    this.tvEbookFileTypeTitle = tvEbookFileTypeTitle;
    this.tvTitle = tvTitle;
    this.viewEbookFileType = viewEbookFileType;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the deprecated overload below,
   * which passes the layout id to inflateInternal.
   */
  @NonNull
  public static BottomDialogFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFilterRatingBinding>inflateInternal(inflater, R.layout.bottom_dialog_filter_rating, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static BottomDialogFilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFilterRatingBinding>inflateInternal(inflater, R.layout.bottom_dialog_filter_rating, null, false, component);
  }

  public static BottomDialogFilterRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from bottom_dialog_filter_rating; ViewDataBinding.bind
   * is given that layout id to pick the concrete binding.
   */
  @Deprecated
  public static BottomDialogFilterRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDialogFilterRatingBinding)bind(component, view, R.layout.bottom_dialog_filter_rating);
  }
}
