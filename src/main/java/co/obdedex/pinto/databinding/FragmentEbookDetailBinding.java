/*
 * Wraps a layout that has no id'd child views, so the binding carries no view fields and its only
 * use is reaching the root. The inflate overloads create the tree and the bind overloads wrap an
 * existing root. Every overload ends in a ViewDataBinding helper given
 * R.layout.fragment_ebook_detail, which selects the concrete subclass.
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
 * Binding for R.layout.fragment_ebook_detail.
 */
public abstract class FragmentEbookDetailBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root, which the base class already keeps.
   */
  protected FragmentEbookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentEbookDetailBinding>inflateInternal(inflater, R.layout.fragment_ebook_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentEbookDetailBinding>inflateInternal(inflater, R.layout.fragment_ebook_detail, null, false, component);
  }

  public static FragmentEbookDetailBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEbookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts down from the base ViewDataBinding type the helper returns.
    return (FragmentEbookDetailBinding)bind(component, view, R.layout.fragment_ebook_detail);
  }
}
