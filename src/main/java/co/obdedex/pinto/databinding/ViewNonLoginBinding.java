/*
 * Gives typed access to the two AppCompat buttons of the view_non_login layout, along with the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.view_non_login, and both bind overloads end in the superclass bind
 * with the same layout id. The overloads without a component fill in DataBindingUtil's default
 * one. The concrete subclass supplies the button references through the protected constructor.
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
 * Binding for R.layout.view_non_login.
 */
public abstract class ViewNonLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRegister;

  protected ViewNonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      androidx.appcompat.widget.AppCompatButton btnRegister) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ViewNonLoginBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static ViewNonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNonLoginBinding>inflateInternal(inflater, R.layout.view_non_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false), so the
    // layout params of its top view are not generated from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNonLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNonLoginBinding>inflateInternal(inflater, R.layout.view_non_login, null, false, component);
  }

  /**
   * view should be the top view of an inflated view_non_login layout.
   */
  public static ViewNonLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNonLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNonLoginBinding)bind(component, view, R.layout.view_non_login);
  }
}
