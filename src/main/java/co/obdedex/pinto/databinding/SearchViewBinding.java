/*
 * Gives typed handles to the five views of the search_view layout for data binding: a text field,
 * two image views, the LinearLayout btnSearch and a view named line. Every static factory ends in
 * a ViewDataBinding helper given R.layout.search_view, which inflates or wraps the layout and
 * returns its binding. The subclass SearchViewBindingImpl fills these fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take it.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imvStart;

  @NonNull
  public final View line;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is how many
   * observable fields the base class should track, and SearchViewBindingImpl passes 0.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear, LinearLayout btnSearch, AppCompatEditText edtSearch,
      AppCompatImageView imvStart, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.imvStart = imvStart;
    this.line = line;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that gets no layout params from a
    // parent.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from search_view; the cast depends on that layout id.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
