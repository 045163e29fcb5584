/*
 * Abstract data binding for the transaction detail header layout, exposing ten child views as
 * final fields: date, transaction id image and text, item count, payment method, promo code,
 * expiry row and date, status and price. Subclasses resolve those views and pass them to the
 * protected constructor, which stores them after the base class is set up. Every inflate and bind
 * overload ends in the ViewDataBinding static helpers with this layout id. The non-deprecated
 * overloads supply DataBindingUtil's default component.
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
 * Binding for R.layout.view_holder_transaction_detail_header.
 */
public abstract class ViewHolderTransactionDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvTransactionId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTransactionId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTransactionPaymentMethod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPromoCode;

  /**
   * This is the only LinearLayout among the fields; every other field is an AppCompat text or
   * image view.
   */
  @NonNull
  public final android.widget.LinearLayout expireLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpireDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTransactionPrice;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Parameter order must match the order in which the subclass casts its bindings array.
   */
  protected ViewHolderTransactionDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvDateTime,
      androidx.appcompat.widget.AppCompatImageView imvTransactionId,
      androidx.appcompat.widget.AppCompatTextView tvTransactionId,
      androidx.appcompat.widget.AppCompatTextView tvItemCount,
      androidx.appcompat.widget.AppCompatTextView tvTransactionPaymentMethod,
      androidx.appcompat.widget.AppCompatTextView tvPromoCode,
      android.widget.LinearLayout expireLayout,
      androidx.appcompat.widget.AppCompatTextView tvExpireDate,
      androidx.appcompat.widget.AppCompatTextView tvStatus,
      androidx.appcompat.widget.AppCompatTextView tvTransactionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.imvTransactionId = imvTransactionId;
    this.tvTransactionId = tvTransactionId;
    this.tvItemCount = tvItemCount;
    this.tvTransactionPaymentMethod = tvTransactionPaymentMethod;
    this.tvPromoCode = tvPromoCode;
    this.expireLayout = expireLayout;
    this.tvExpireDate = tvExpireDate;
    this.tvStatus = tvStatus;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  @NonNull
  public static ViewHolderTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, already attached
    // to root when attachToRoot is true.
    return ViewDataBinding.<ViewHolderTransactionDetailHeaderBinding>inflateInternal(inflater, R.layout.view_holder_transaction_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ViewHolderTransactionDetailHeaderBinding>inflateInternal(inflater, R.layout.view_holder_transaction_detail_header, null, false, component);
  }

  public static ViewHolderTransactionDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTransactionDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind produces the binding for view under this layout id; the cast assumes that
    // binding extends this class.
    return (ViewHolderTransactionDetailHeaderBinding)bind(component, view, R.layout.view_holder_transaction_detail_header);
  }
}
