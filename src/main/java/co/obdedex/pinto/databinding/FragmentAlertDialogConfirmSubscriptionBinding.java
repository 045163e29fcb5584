/*
 * Holds typed references to seven views of the fragment_alert_dialog_confirm_subscription layout,
 * assigned once by the protected constructor. The static inflate and bind overloads create or wrap
 * that layout through ViewDataBinding. Each overload that lacks a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class FragmentAlertDialogConfirmSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textViewTermAndCon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments by position with no checks; btnCancel and btnCommit share a type, as do
   * the three TextViews, so a caller that swaps them still compiles but binds the wrong views.
   */
  protected FragmentAlertDialogConfirmSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnCommit,
      AppCompatImageView ivImage, LinearLayout layoutRoot, TextView textViewTermAndCon,
      TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivImage = ivImage;
    this.layoutRoot = layoutRoot;
    this.textViewTermAndCon = textViewTermAndCon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAlertDialogConfirmSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_alert_dialog_confirm_subscription through inflateInternal and adds
   * it to root only when attachToRoot is true; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAlertDialogConfirmSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogConfirmSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_confirm_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogConfirmSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so placing the root is left to the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentAlertDialogConfirmSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogConfirmSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_confirm_subscription, null, false, component);
  }

  public static FragmentAlertDialogConfirmSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be this layout's root; the ViewDataBinding result from bind is cast to
   * this type.
   */
  @Deprecated
  public static FragmentAlertDialogConfirmSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertDialogConfirmSubscriptionBinding)bind(component, view, R.layout.fragment_alert_dialog_confirm_subscription);
  }
}
