/*
 * Gives callers the warning text view and confirm button of the restore purchase subscription
 * dialog as final fields, plus inflate and bind entry points for its layout. Inflation goes
 * through ViewDataBinding.inflateInternal with the fixed layout id. Binding wraps a view already
 * inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the tree and passes the two
 * views to the constructor.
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
 * Binding for R.layout.dialog_restore_purchase_subscription.
 */
public abstract class DialogRestorePurchaseSubscriptionBinding extends ViewDataBinding {
  /**
   * Comes from the view whose layout id is text_view_warning; the field takes the camel-case form
   * of that id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewWarning;

  /**
   * Taken from the view with id btn_confirm.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  /**
   * The parameter order matches the subclass casts: slot 1 is the text view and slot 2 is the
   * button.
   */
  protected DialogRestorePurchaseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewWarning,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewWarning = textViewWarning;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogRestorePurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view comes back unattached but with root's layout parameters
    // applied; with true, it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestorePurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component supplies binding adapters and may be null.
    return ViewDataBinding.<DialogRestorePurchaseSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_restore_purchase_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestorePurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestorePurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached to anything.
    return ViewDataBinding.<DialogRestorePurchaseSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_restore_purchase_subscription, null, false, component);
  }

  public static DialogRestorePurchaseSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestorePurchaseSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating new views.
    return (DialogRestorePurchaseSubscriptionBinding)bind(component, view, R.layout.dialog_restore_purchase_subscription);
  }
}
