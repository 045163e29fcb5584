/*
 * Exposes the id-bearing views of the fragment_edit_password layout as public final fields and
 * supplies static factories that return an instance of this binding. The inflate overloads differ
 * in whether a parent is given and whether the caller passes a binding component. The forms
 * without a component fetch DataBindingUtil's default one and forward to the deprecated forms,
 * which hand the layout id to ViewDataBinding.inflateInternal. bind instead wraps a root view that
 * already exists. The fields are assigned once, in the constructor, by a concrete subclass that
 * has already located every view.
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
 * Binding for R.layout.fragment_edit_password.
 */
public abstract class FragmentEditPasswordBinding extends ViewDataBinding {
  /**
   * Declared first among the fields but received as the last constructor argument, so the field
   * order cannot be used to infer the argument order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final android.widget.LinearLayout viewExistingPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPasswordError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForgetPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewPasswordLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtNewPassword;

  @NonNull
  public final android.widget.LinearLayout viewWarningLessThan8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mvWarningLessThan8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWarningLessThan8;

  @NonNull
  public final android.widget.LinearLayout viewWarningNotMatchPattern;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mvWarningNotMatchPattern;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWarningNotMatchPattern;

  @NonNull
  public final android.widget.LinearLayout viewConfirmPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtConfirmPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmPasswordError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreatePasswordNote;

  @NonNull
  public final android.widget.LinearLayout viewVerifyEmailWarning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVerifyWarning2;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored without checks, so a caller must pass them in
   * exactly this order or fields will point at the wrong widgets.
   */
  protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      android.widget.LinearLayout viewExistingPassword,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      androidx.appcompat.widget.AppCompatTextView tvPasswordError,
      androidx.appcompat.widget.AppCompatTextView tvForgetPassword,
      androidx.appcompat.widget.AppCompatTextView tvNewPasswordLabel,
      androidx.appcompat.widget.AppCompatEditText edtNewPassword,
      android.widget.LinearLayout viewWarningLessThan8,
      androidx.appcompat.widget.AppCompatImageView mvWarningLessThan8,
      androidx.appcompat.widget.AppCompatTextView tvWarningLessThan8,
      android.widget.LinearLayout viewWarningNotMatchPattern,
      androidx.appcompat.widget.AppCompatImageView mvWarningNotMatchPattern,
      androidx.appcompat.widget.AppCompatTextView tvWarningNotMatchPattern,
      android.widget.LinearLayout viewConfirmPassword,
      androidx.appcompat.widget.AppCompatEditText edtConfirmPassword,
      androidx.appcompat.widget.AppCompatTextView tvConfirmPasswordError,
      androidx.appcompat.widget.AppCompatTextView tvCreatePasswordNote,
      android.widget.LinearLayout viewVerifyEmailWarning,
      androidx.appcompat.widget.AppCompatTextView tvVerifyWarning2,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnBack = btnBack;
    this.viewExistingPassword = viewExistingPassword;
    this.edtPassword = edtPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.edtNewPassword = edtNewPassword;
    this.viewWarningLessThan8 = viewWarningLessThan8;
    this.mvWarningLessThan8 = mvWarningLessThan8;
    this.tvWarningLessThan8 = tvWarningLessThan8;
    this.viewWarningNotMatchPattern = viewWarningNotMatchPattern;
    this.mvWarningNotMatchPattern = mvWarningNotMatchPattern;
    this.tvWarningNotMatchPattern = tvWarningNotMatchPattern;
    this.viewConfirmPassword = viewConfirmPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvCreatePasswordNote = tvCreatePasswordNote;
    this.viewVerifyEmailWarning = viewVerifyEmailWarning;
    this.tvVerifyWarning2 = tvVerifyWarning2;
  }

  /**
   * Inflates using DataBindingUtil's default component. As with LayoutInflater, a non-null root
   * with attachToRoot false only supplies layout params to the new root view, while true also adds
   * it to root.
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed through untyped; inflateInternal inflates the
    // fixed fragment_edit_password layout and returns the binding created for it.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, component);
  }

  /**
   * Parentless form: the root view is neither attached nor given parent-derived layout params, so
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the deprecated three-argument form called with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree, using
   * the default component.
   */
  public static FragmentEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding's static bind with this layout id. The cast
    // assumes view is the root of fragment_edit_password, since a binding for another layout would
    // not be of this type.
    return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
  }
}
