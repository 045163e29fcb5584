/*
 * Holds the tvReceivedCoin text view and btnCommit button of its dialog layout as final fields and
 * supplies inflate and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id. Each bind overload wraps a view
 * already inflated from that layout. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates both views and passes them
 * to the constructor.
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
 * Binding for R.layout.dialog_review_get_gc_success.
 */
public abstract class DialogReviewGetGcSuccessBinding extends ViewDataBinding {
  /**
   * Mapped from the layout id tv_received_coin.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReceivedCoin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCommit;

  /**
   * The subclass passes slot 1 as the text view and slot 2 as the button, in this order.
   */
  protected DialogReviewGetGcSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvReceivedCoin,
      androidx.appcompat.widget.AppCompatButton btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are the only assignments, since both fields are final.
    this.tvReceivedCoin = tvReceivedCoin;
    this.btnCommit = btnCommit;
  }

  @NonNull
  public static DialogReviewGetGcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewGetGcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component provides binding adapters and may be null.
    return ViewDataBinding.<DialogReviewGetGcSuccessBinding>inflateInternal(inflater, R.layout.dialog_review_get_gc_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewGetGcSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewGetGcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<DialogReviewGetGcSuccessBinding>inflateInternal(inflater, R.layout.dialog_review_get_gc_success, null, false, component);
  }

  public static DialogReviewGetGcSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewGetGcSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout.
    return (DialogReviewGetGcSuccessBinding)bind(component, view, R.layout.dialog_review_get_gc_success);
  }
}
