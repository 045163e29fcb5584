/*
 * Abstract binding for fragment_search_filter_category_item that exposes its single view with an
 * ID, the RecyclerView rcSearchCategory, and builds instances through static inflate and bind
 * overloads. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource ID. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;

public abstract class FragmentSearchFilterCategoryItemBinding extends ViewDataBinding {
  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rcSearchCategory;

  /**
   * The subclass passes the view it found in slot 1; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentSearchFilterCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcSearchCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcSearchCategory = rcSearchCategory;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentSearchFilterCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSearchFilterCategoryItemBinding>inflateInternal(inflater, R.layout.fragment_search_filter_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchFilterCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFilterCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null root and no attach: the view is returned detached.
    return ViewDataBinding.<FragmentSearchFilterCategoryItemBinding>inflateInternal(inflater, R.layout.fragment_search_filter_category_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSearchFilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFilterCategoryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from this layout.
    return (FragmentSearchFilterCategoryItemBinding)bind(bindingComponent, view, R.layout.fragment_search_filter_category_item);
  }
}
