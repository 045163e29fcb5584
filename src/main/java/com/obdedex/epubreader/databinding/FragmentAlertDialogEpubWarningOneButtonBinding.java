/*
 * Holds typed references to the four views of the one-button warning dialog layout: an
 * AppCompatButton, an AppCompatImageView and two custom text views, each assigned once in the
 * constructor. The inflate and bind factories all pass
 * R.layout.fragment_alert_dialog_epub_warning_one_button, and bind relies on the mapper to check
 * the root's tag.
 */
package com.obdedex.epubreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;
import com.obdedex.epubreader.view.ElvoRaDbHeavenTextView;
import com.obdedex.epubreader.view.ElvoRaThongTermTextView;

public abstract class FragmentAlertDialogEpubWarningOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * An AppCompatImageView, which supports app:srcCompat for vector drawables.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ElvoRaThongTermTextView tvDes;

  @NonNull
  public final ElvoRaDbHeavenTextView tvTitle;

  /**
   * Views are passed in the order the layout is mapped, and tvDes here is a
   * ElvoRaThongTermTextView, not the class used for tvTitle.
   */
  protected FragmentAlertDialogEpubWarningOneButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCommit, AppCompatImageView ivImage,
      ElvoRaThongTermTextView tvDes, ElvoRaDbHeavenTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivImage = ivImage;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlertDialogEpubWarningOneButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogEpubWarningOneButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overloads without a component reach here with DataBindingUtil.getDefaultComponent(),
    // which is null unless the app set a default component.
    return ViewDataBinding.<FragmentAlertDialogEpubWarningOneButtonBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_epub_warning_one_button, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogEpubWarningOneButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogEpubWarningOneButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentAlertDialogEpubWarningOneButtonBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_epub_warning_one_button, null, false, component);
  }

  public static FragmentAlertDialogEpubWarningOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDialogEpubWarningOneButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tagged layout/fragment_alert_dialog_epub_warning_one_button_0 the mapper returns
    // its Impl subclass; any other tag throws IllegalArgumentException, and a view with no tag
    // throws RuntimeException.
    return (FragmentAlertDialogEpubWarningOneButtonBinding)bind(component, view, R.layout.fragment_alert_dialog_epub_warning_one_button);
  }
}
