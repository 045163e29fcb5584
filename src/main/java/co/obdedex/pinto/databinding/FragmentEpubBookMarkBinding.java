/*
 * Holds typed references to the eight id-bearing views of fragment_epub_book_mark, among them a
 * ViewFlipper, a RecyclerView and a checkbox. It offers static factories that inflate the layout
 * or wrap an already inflated root. Factories that take no component obtain DataBindingUtil's
 * default one and forward to the deprecated ones, which hand the fixed layout id to
 * ViewDataBinding. The constructor stores each view once and the final fields never change
 * afterwards.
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
 * Binding for R.layout.fragment_epub_book_mark.
 */
public abstract class FragmentEpubBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.ViewFlipper vfEpubReader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookMark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyEbook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectedNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox btnSelectAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  /**
   * Here the argument order matches the field order; the concrete class passes its cast views in
   * this order.
   */
  protected FragmentEpubBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.ViewFlipper vfEpubReader,
      androidx.recyclerview.widget.RecyclerView rvBookMark,
      androidx.appcompat.widget.AppCompatImageView imvEmpty,
      androidx.appcompat.widget.AppCompatTextView tvEmptyEbook,
      androidx.appcompat.widget.AppCompatTextView tvSelectedNumber,
      androidx.appcompat.widget.AppCompatCheckBox btnSelectAll,
      androidx.appcompat.widget.AppCompatButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.vfEpubReader = vfEpubReader;
    this.rvBookMark = rvBookMark;
    this.imvEmpty = imvEmpty;
    this.tvEmptyEbook = tvEmptyEbook;
    this.tvSelectedNumber = tvSelectedNumber;
    this.btnSelectAll = btnSelectAll;
    this.btnDelete = btnDelete;
  }

  /**
   * root may be null; when it is given with attachToRoot false, it only shapes the new root's
   * layout params.
   */
  @NonNull
  public static FragmentEpubBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; the component argument may be null.
    return ViewDataBinding.<FragmentEpubBookMarkBinding>inflateInternal(inflater, R.layout.fragment_epub_book_mark, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: nothing is attached, so the caller decides where the root view goes.
   */
  @NonNull
  public static FragmentEpubBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpubBookMarkBinding>inflateInternal(inflater, R.layout.fragment_epub_book_mark, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_epub_book_mark. The deprecated overload casts the
   * binding DataBindingUtil resolves for it.
   */
  public static FragmentEpubBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEpubBookMarkBinding)bind(component, view, R.layout.fragment_epub_book_mark);
  }
}
