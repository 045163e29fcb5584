/*
 * Wraps an email-editing layout and exposes ten views as typed, non-null fields. These include a
 * back image, a title, an existing-email row with its edit text, a new-email edit text, note and
 * warning text views, a warning row, and a confirm button. Static inflate overloads create the
 * tree and bind overloads wrap an existing root. All of them pass R.layout.fragment_edit_email to
 * ViewDataBinding helpers that choose the concrete subclass, and that subclass supplies every
 * field through the single protected constructor.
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
 * Binding for R.layout.fragment_edit_email.
 */
public abstract class FragmentEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailTitle;

  @NonNull
  public final android.widget.LinearLayout viewExistingEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtExistingEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtNewEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInvalidEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreateEmailNote;

  @NonNull
  public final android.widget.LinearLayout viewVerifyEmailWarning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVerifyWarning2;

  /**
   * The parameters run from btnBack to btnConfirm, matching slots 1 to 10 of the subclass's array,
   * while the fields are declared with btnConfirm first. Assignment is by name, so only the
   * parameter order matters. Several parameters share a type, such as the two edit texts and the
   * four text views, so a swapped argument would compile and bind the wrong view.
   */
  protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatTextView tvEmailTitle,
      android.widget.LinearLayout viewExistingEmail,
      androidx.appcompat.widget.AppCompatEditText edtExistingEmail,
      androidx.appcompat.widget.AppCompatEditText edtNewEmail,
      androidx.appcompat.widget.AppCompatTextView tvInvalidEmail,
      androidx.appcompat.widget.AppCompatTextView tvCreateEmailNote,
      android.widget.LinearLayout viewVerifyEmailWarning,
      androidx.appcompat.widget.AppCompatTextView tvVerifyWarning2,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once here and is final, so a binding never points at a different view
    // later.
    this.btnConfirm = btnConfirm;
    this.btnBack = btnBack;
    this.tvEmailTitle = tvEmailTitle;
    this.viewExistingEmail = viewExistingEmail;
    this.edtExistingEmail = edtExistingEmail;
    this.edtNewEmail = edtNewEmail;
    this.tvInvalidEmail = tvInvalidEmail;
    this.tvCreateEmailNote = tvCreateEmailNote;
    this.viewVerifyEmailWarning = viewVerifyEmailWarning;
    this.tvVerifyWarning2 = tvVerifyWarning2;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the new tree is added under
    // root.
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and reaches the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to place getRoot() in
    // a container.
    return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_email, null, false, component);
  }

  public static FragmentEditEmailBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the base type, so the result is cast to this class.
    return (FragmentEditEmailBinding)bind(component, view, R.layout.fragment_edit_email);
  }
}
