/*
 * Abstract data binding for the search history placeholder layout. It exposes a back image, a
 * title text and a filter-category image as final fields, set by the protected constructor from
 * views a subclass resolves. Callers reach instances only through the static inflate and bind
 * methods. These route to the ViewDataBinding helpers for this layout and default to
 * DataBindingUtil's component.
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
 * Binding for R.layout.view_item_search_history_place_holder.
 */
public abstract class ViewItemSearchHistoryPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnFilterCategory;

  /**
   * The three views arrive in the order imvBack, tvTitle, btnFilterCategory. The two images share
   * a type, so the compiler would not catch a swap between them.
   */
  protected ViewItemSearchHistoryPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imvBack,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatImageView btnFilterCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.tvTitle = tvTitle;
    this.btnFilterCategory = btnFilterCategory;
  }

  @NonNull
  public static ViewItemSearchHistoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This non-deprecated entry fills in the default component and keeps root and attachToRoot as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchHistoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSearchHistoryPlaceHolderBinding>inflateInternal(inflater, R.layout.view_item_search_history_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemSearchHistoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemSearchHistoryPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemSearchHistoryPlaceHolderBinding>inflateInternal(inflater, R.layout.view_item_search_history_place_holder, null, false, component);
  }

  public static ViewItemSearchHistoryPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemSearchHistoryPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id and casts the result to this
    // class.
    return (ViewItemSearchHistoryPlaceHolderBinding)bind(component, view, R.layout.view_item_search_history_place_holder);
  }
}
