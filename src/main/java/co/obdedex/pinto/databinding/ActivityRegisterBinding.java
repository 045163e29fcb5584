/*
 * Typed entry point for the activity_register layout. It holds final references to the twelve
 * views with ids: email, username and password inputs, several TextValidationItemView entries, a
 * count text, buttons and a login text. A subclass fills them once through the protected
 * constructor. The static inflate and bind overloads build a binding or attach one to a view, and
 * they fall back to the default component when none is given.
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
 * Binding for R.layout.activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final and is set once in the constructor; the fields are
   * declared in the same order as the constructor parameters and as binding slots 1 to 12.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtEmail;

  @NonNull
  public final co.obdedex.pinto.ui.register.TextValidationItemView cvInvalidEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtUsername;

  /**
   * Holds a LinearLayout, the only plain layout container among these fields.
   */
  @NonNull
  public final android.widget.LinearLayout liValidateUsername;

  @NonNull
  public final co.obdedex.pinto.ui.register.TextValidationItemView cvUsernameAlreadyUsed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final co.obdedex.pinto.ui.register.TextValidationItemView cvMinimumPassword;

  @NonNull
  public final co.obdedex.pinto.ui.register.TextValidationItemView cvInvalidCharPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRegister;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewLogin;

  /**
   * The parameter order is a contract with the subclass, which passes bindings[1] through
   * bindings[12] in this order. Swapping two parameters of the same type, such as edtEmail and
   * edtUsername, would still compile but would bind the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      androidx.appcompat.widget.AppCompatEditText edtEmail,
      co.obdedex.pinto.ui.register.TextValidationItemView cvInvalidEmail,
      androidx.appcompat.widget.AppCompatEditText edtUsername,
      android.widget.LinearLayout liValidateUsername,
      co.obdedex.pinto.ui.register.TextValidationItemView cvUsernameAlreadyUsed,
      androidx.appcompat.widget.AppCompatTextView tvCount,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      co.obdedex.pinto.ui.register.TextValidationItemView cvMinimumPassword,
      co.obdedex.pinto.ui.register.TextValidationItemView cvInvalidCharPassword,
      androidx.appcompat.widget.AppCompatButton btnRegister,
      androidx.appcompat.widget.AppCompatTextView textViewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.edtEmail = edtEmail;
    this.cvInvalidEmail = cvInvalidEmail;
    this.edtUsername = edtUsername;
    this.liValidateUsername = liValidateUsername;
    this.cvUsernameAlreadyUsed = cvUsernameAlreadyUsed;
    this.tvCount = tvCount;
    this.edtPassword = edtPassword;
    this.cvMinimumPassword = cvMinimumPassword;
    this.cvInvalidCharPassword = cvInvalidCharPassword;
    this.btnRegister = btnRegister;
    this.textViewLogin = textViewLogin;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_register into root when attachToRoot is true and returns the
    // binding made for the layout root, cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view that was inflated from activity_register without
    // a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_register inflation.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
