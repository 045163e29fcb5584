/*
 * Gives typed access to the five id-bearing views of fragment_edit_username and static ways to
 * obtain the binding, either by inflating the layout or by wrapping an already inflated root.
 * Overloads without a component pull DataBindingUtil's default one and defer to the deprecated
 * overloads, which pass the fixed layout id to ViewDataBinding.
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
 * Binding for R.layout.fragment_edit_username.
 */
public abstract class FragmentEditUsernameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtUsername;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  /**
   * btnConfirm is the final argument even though its field is declared first; the concrete class
   * passes views in this argument order.
   */
  protected FragmentEditUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatEditText edtUsername,
      androidx.appcompat.widget.AppCompatTextView tvTextNumber,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnBack = btnBack;
    this.edtUsername = edtUsername;
    this.tvTextNumber = tvTextNumber;
    this.tvError = tvError;
  }

  /**
   * With a non-null root and attachToRoot false, the root only contributes layout params; with
   * true, the inflated view is also added to it.
   */
  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUsernameBinding>inflateInternal(inflater, R.layout.fragment_edit_username, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUsernameBinding>inflateInternal(inflater, R.layout.fragment_edit_username, null, false, component);
  }

  /**
   * Wraps an existing root of fragment_edit_username rather than inflating. The deprecated
   * overload below casts whatever binding DataBindingUtil resolves for the view to this type.
   */
  public static FragmentEditUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditUsernameBinding)bind(component, view, R.layout.fragment_edit_username);
  }
}
