/*
 * Inflates or attaches to the transaction-history item layout through the data-binding library and
 * exposes thirteen of its views as final fields that callers read directly. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout resource, and every bind overload ends
 * in ViewDataBinding.bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract, so those calls must return
 * a concrete subclass, and that subclass hands the located views to the protected constructor.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderTransactionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final ImageView imvTransactionId;

  @NonNull
  public final AppCompatTextView tvCreateDate;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTransactionAmount;

  @NonNull
  public final AppCompatTextView tvTransactionAmountTitle;

  @NonNull
  public final AppCompatTextView tvTransactionCount;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvTransactionMethodTitle;

  @NonNull
  public final AppCompatTextView tvTransactionPaymentMethod;

  @NonNull
  public final AppCompatTextView tvTransactionPriceTitle;

  @NonNull
  public final AppCompatTextView tvTransactionTitle;

  /**
   * Stores the given views and nothing else. The subclass decides which inflated view goes into
   * which parameter, so its argument order must match this parameter order. Most parameters share
   * the type AppCompatTextView, so a mismatch would still compile and run, and fields would point
   * at the wrong views. _localFieldCount goes to the base class as the number of observed fields
   * it tracks.
   */
  protected ViewHolderTransactionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDetail, ImageView imvTransactionId,
      AppCompatTextView tvCreateDate, AppCompatTextView tvExpire, AppCompatTextView tvStatus,
      AppCompatTextView tvTransactionAmount, AppCompatTextView tvTransactionAmountTitle,
      AppCompatTextView tvTransactionCount, AppCompatTextView tvTransactionId,
      AppCompatTextView tvTransactionMethodTitle, AppCompatTextView tvTransactionPaymentMethod,
      AppCompatTextView tvTransactionPriceTitle, AppCompatTextView tvTransactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.imvTransactionId = imvTransactionId;
    this.tvCreateDate = tvCreateDate;
    this.tvExpire = tvExpire;
    this.tvStatus = tvStatus;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountTitle = tvTransactionAmountTitle;
    this.tvTransactionCount = tvTransactionCount;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionMethodTitle = tvTransactionMethodTitle;
    this.tvTransactionPaymentMethod = tvTransactionPaymentMethod;
    this.tvTransactionPriceTitle = tvTransactionPriceTitle;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  /**
   * With attachToRoot true the new layout is added to root. With false, root only supplies layout
   * parameters and the returned root view stays detached.
   */
  @NonNull
  public static ViewHolderTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding from this class comes from
    // view_holder_transaction_history_item whatever component is passed.
    return ViewDataBinding.<ViewHolderTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.view_holder_transaction_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent-derived layout
    // parameters until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderTransactionHistoryItemBinding>inflateInternal(inflater, R.layout.view_holder_transaction_history_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of inflating a new one.
   */
  public static ViewHolderTransactionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTransactionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of view_holder_transaction_history_item, because that is
    // the layout id passed to ViewDataBinding.bind.
    return (ViewHolderTransactionHistoryItemBinding)bind(component, view, R.layout.view_holder_transaction_history_item);
  }
}
