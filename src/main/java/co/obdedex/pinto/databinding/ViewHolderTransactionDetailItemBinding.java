/*
 * Abstract data binding for one transaction detail item row. It exposes the title, order, cover
 * image, discount percent, existing price, price and a button as final fields. The protected
 * constructor stores views supplied by a subclass after the base class is initialised. The static
 * inflate and bind overloads all route to ViewDataBinding helpers keyed by the item layout id. The
 * non-deprecated ones fill in DataBindingUtil's default component before delegating to the
 * deprecated form.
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
 * Binding for R.layout.view_holder_transaction_detail_item.
 */
public abstract class ViewHolderTransactionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPercentDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExistingPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnWriteReview;

  /**
   * Arguments arrive by position, and a subclass that casts array slots must pass them in exactly
   * this order. Five of the seven are AppCompatTextView, so a swapped pair would compile and run
   * but leave the wrong view in a field.
   */
  protected ViewHolderTransactionDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvOrder,
      androidx.appcompat.widget.AppCompatImageView imvCover,
      androidx.appcompat.widget.AppCompatTextView tvPercentDiscount,
      androidx.appcompat.widget.AppCompatTextView tvExistingPrice,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      androidx.appcompat.widget.AppCompatButton btnWriteReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvOrder = tvOrder;
    this.imvCover = imvCover;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvExistingPrice = tvExistingPrice;
    this.tvPrice = tvPrice;
    this.btnWriteReview = btnWriteReview;
  }

  @NonNull
  public static ViewHolderTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderTransactionDetailItemBinding>inflateInternal(inflater, R.layout.view_holder_transaction_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and false, so the caller must add getRoot to a parent
    // itself.
    return ViewDataBinding.<ViewHolderTransactionDetailItemBinding>inflateInternal(inflater, R.layout.view_holder_transaction_detail_item, null, false, component);
  }

  public static ViewHolderTransactionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTransactionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the static bind produces for this layout id, cast to this type.
    return (ViewHolderTransactionDetailItemBinding)bind(component, view, R.layout.view_holder_transaction_detail_item);
  }
}
