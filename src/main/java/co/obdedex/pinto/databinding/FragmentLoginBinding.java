/*
 * Gives typed access to the fragment_login layout. It exposes the username and password inputs,
 * their two error labels, the forget-password and register labels and two buttons as final fields.
 * It also offers static helpers that inflate the layout or bind an existing view. The
 * component-less helpers fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.fragment_login to ViewDataBinding. The fields are set once, in
 * the constructor, from the views the concrete binding found.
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
 * Binding for R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtUsername;

  /**
   * Error text for the username sits in its own label, separate from the input, so showing or
   * hiding it is up to the caller.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUsernameError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPasswordError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForgetPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  /**
   * No listener is attached to either button by the binding, so click handling must be set by
   * whoever holds the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFacebookLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegister;

  /**
   * The eight views arrive in the same order as the fields are declared, taken from slots 1 to 8
   * of the concrete binding's mapped array.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtUsername,
      androidx.appcompat.widget.AppCompatTextView tvUsernameError,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      androidx.appcompat.widget.AppCompatTextView tvPasswordError,
      androidx.appcompat.widget.AppCompatTextView tvForgetPassword,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      androidx.appcompat.widget.AppCompatButton btnFacebookLogin,
      androidx.appcompat.widget.AppCompatTextView tvRegister) {
    // The super call has to come first; each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtUsername = edtUsername;
    this.tvUsernameError = tvUsernameError;
    this.edtPassword = edtPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvForgetPassword = tvForgetPassword;
    this.btnLogin = btnLogin;
    this.btnFacebookLogin = btnFacebookLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view; when
    // it is true, the view is also added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it has no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses R.layout.fragment_login to decide which binding to create for the view,
    // and the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
