/*
 * Gives typed access to the views of the activity_forget_password layout: an image view, an email
 * edit text, an error text view and a confirm button. The constructor assigns each of them once.
 * Every factory below resolves through ViewDataBinding with R.layout.activity_forget_password and
 * leaves it to the subclass to find the views.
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
 * Binding for R.layout.activity_forget_password.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLeftTopBar;

  /**
   * This binding sets up no two-way binding for this field, so its text has to be read and written
   * on the view itself.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtEmail;

  /**
   * Nothing in this binding changes this view's visibility or text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  /**
   * The view arguments follow slots 1 to 4 of the Impl's id table, in the same order as the
   * fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLeftTopBar,
      androidx.appcompat.widget.AppCompatEditText edtEmail,
      androidx.appcompat.widget.AppCompatTextView tvEmailError,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTopBar = ivLeftTopBar;
    this.edtEmail = edtEmail;
    this.tvEmailError = tvEmailError;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, the form used for setContentView.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_forget_password.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
