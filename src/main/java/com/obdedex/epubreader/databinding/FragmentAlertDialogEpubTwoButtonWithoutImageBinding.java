/*
 * Exposes typed references to five views of the two-button dialog layout: three custom text views,
 * a right AppCompatButton and a left LinearLayout, all fixed in the constructor. The inflate and
 * bind factories all resolve R.layout.fragment_alert_dialog_epub_two_button_without_image through
 * ViewDataBinding.
 */
package com.obdedex.epubreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;
import com.obdedex.epubreader.view.ElvoRaDbHeavenTextView;

public abstract class FragmentAlertDialogEpubTwoButtonWithoutImageBinding extends ViewDataBinding {
  /**
   * btnLeft is a LinearLayout, not a button, so it has no setText; any visible text on it must
   * come from another view.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  /**
   * tvBtnLeft, tvDes and tvTitle share the same custom text view class, so whatever styling that
   * class applies is common to all three.
   */
  @NonNull
  public final ElvoRaDbHeavenTextView tvBtnLeft;

  @NonNull
  public final ElvoRaDbHeavenTextView tvDes;

  @NonNull
  public final ElvoRaDbHeavenTextView tvTitle;

  /**
   * Views arrive in field order, and the three text views share one type, so swapping tvBtnLeft,
   * tvDes and tvTitle in a subclass would still compile.
   */
  protected FragmentAlertDialogEpubTwoButtonWithoutImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLeft, AppCompatButton btnRight,
      ElvoRaDbHeavenTextView tvBtnLeft, ElvoRaDbHeavenTextView tvDes,
      ElvoRaDbHeavenTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvBtnLeft = tvBtnLeft;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Does the actual inflation for this layout id; the overloads without a component reach here
    // with the default one.
    return ViewDataBinding.<FragmentAlertDialogEpubTwoButtonWithoutImageBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_epub_two_button_without_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogEpubTwoButtonWithoutImageBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_epub_two_button_without_image, null, false, component);
  }

  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDialogEpubTwoButtonWithoutImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws if the view's tag is not
    // layout/fragment_alert_dialog_epub_two_button_without_image_0; otherwise it returns a binding
    // of this type.
    return (FragmentAlertDialogEpubTwoButtonWithoutImageBinding)bind(component, view, R.layout.fragment_alert_dialog_epub_two_button_without_image);
  }
}
