/*
 * Gives callers a typed binding for the activity_login_with_qr layout, with direct references to a
 * back image, device and location text views and cancel and login buttons. The protected
 * constructor receives those views already cast and stores them in final fields after the base
 * constructor runs. Inflate overloads build the view tree and bind overloads wrap an existing one.
 * Those without a component use DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding with this layout's id.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Binding for R.layout.activity_login_with_qr.
 */
public abstract class ActivityLoginWithQrBinding extends ViewDataBinding {
  /**
   * The view with id btnBack, filled from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  /**
   * The view with id tv_device, from slot 2.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDevice;

  /**
   * The view with id title_location, from slot 3; tvLocation below comes from slot 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLocation;

  /**
   * The view with id btn_cancel, from slot 5; btnLogin comes from slot 6.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  /**
   * The six view arguments arrive in the same order the subclass casts them from bindings[1] to
   * bindings[6].
   */
  protected ActivityLoginWithQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatTextView tvDevice,
      androidx.appcompat.widget.AppCompatTextView titleLocation,
      androidx.appcompat.widget.AppCompatTextView tvLocation,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvDevice = tvDevice;
    this.titleLocation = titleLocation;
    this.tvLocation = tvLocation;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static ActivityLoginWithQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is left
    // unattached.
    return ViewDataBinding.<ActivityLoginWithQrBinding>inflateInternal(inflater, R.layout.activity_login_with_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false gives a detached view the caller must add itself.
    return ViewDataBinding.<ActivityLoginWithQrBinding>inflateInternal(inflater, R.layout.activity_login_with_qr, null, false, component);
  }

  public static ActivityLoginWithQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_login_with_qr.
    return (ActivityLoginWithQrBinding)bind(component, view, R.layout.activity_login_with_qr);
  }
}
