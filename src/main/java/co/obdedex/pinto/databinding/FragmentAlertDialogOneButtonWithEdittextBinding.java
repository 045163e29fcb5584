/*
 * Gives typed access to the title, description, text field and two buttons of
 * fragment_alert_dialog_one_button_with_edittext, and provides inflate and bind factories for that
 * layout. Each factory that takes no component passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind with this
 * layout's id. A subclass fills the five final fields through the protected constructor.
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
 * Binding for R.layout.fragment_alert_dialog_one_button_with_edittext.
 */
public abstract class FragmentAlertDialogOneButtonWithEdittextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  /**
   * Editable text field of the dialog. This class only holds a reference to it and never reads or
   * writes its text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCommit;

  /**
   * Views must be passed in this exact order because each one is assigned by position.
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentAlertDialogOneButtonWithEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvDes,
      androidx.appcompat.widget.AppCompatEditText edtText,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.edtText = edtText;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
  }

  @NonNull
  public static FragmentAlertDialogOneButtonWithEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogOneButtonWithEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root is not
    // modified, in line with LayoutInflater.
    return ViewDataBinding.<FragmentAlertDialogOneButtonWithEdittextBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_one_button_with_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogOneButtonWithEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogOneButtonWithEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false for attach, so the caller receives a detached root view to
    // place itself.
    return ViewDataBinding.<FragmentAlertDialogOneButtonWithEdittextBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog_one_button_with_edittext, null, false, component);
  }

  public static FragmentAlertDialogOneButtonWithEdittextBinding bind(@NonNull View view) {
    // Equivalent to bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDialogOneButtonWithEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The layout id passed here ties the view to
    // fragment_alert_dialog_one_button_with_edittext.
    return (FragmentAlertDialogOneButtonWithEdittextBinding)bind(component, view, R.layout.fragment_alert_dialog_one_button_with_edittext);
  }
}
