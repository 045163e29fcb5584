/*
 * Gives typed access to a title text view and a list of books in the
 * view_holder_ebook_detail_similar layout. It also offers static inflate and bind entry points
 * keyed to that layout id. The overloads without a component pass DataBindingUtil's default
 * component and delegate to the deprecated forms, which call the base class with the layout id.
 * Both view fields are final and set only through the protected constructor.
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
 * Binding for R.layout.view_holder_ebook_detail_similar.
 */
public abstract class ViewHolderEbookDetailSimilarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListBook;

  /**
   * Views arrive in the order title, then list. This matches the slot order that a subclass's id
   * table assigns.
   */
  protected ViewHolderEbookDetailSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvListBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvListBook = rvListBook;
  }

  /**
   * Preferred for RecyclerView rows: the parent supplies layout params for the root, while
   * attachToRoot false leaves adding the view to the adapter.
   */
  @NonNull
  public static ViewHolderEbookDetailSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookDetailSimilarBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_similar, root, attachToRoot, component);
  }

  /**
   * The inflated root gets no parent, so LayoutInflater ignores the layout params written on its
   * root element.
   */
  @NonNull
  public static ViewHolderEbookDetailSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookDetailSimilarBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_similar, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating one; the default component
   * is used.
   */
  public static ViewHolderEbookDetailSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEbookDetailSimilarBinding)bind(component, view, R.layout.view_holder_ebook_detail_similar);
  }
}
