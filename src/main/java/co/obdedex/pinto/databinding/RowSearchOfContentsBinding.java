/*
 * Declares the data binding for row_search_of_contents: a container LinearLayout, two text views
 * named des and title, and a plain View named line. The static inflate and bind overloads all
 * route to ViewDataBinding helpers with this layout's id, and the non-deprecated ones supply
 * DataBindingUtil's default component. Because the class is abstract, callers always receive the
 * concrete subclass the runtime builds.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class RowSearchOfContentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters run container, des, line, title; des and title share a type, so passing them
   * swapped would compile and silently mix up the two fields.
   */
  protected RowSearchOfContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView des, View line, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.des = des;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static RowSearchOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and returns the new binding cast to this class.
    return ViewDataBinding.<RowSearchOfContentsBinding>inflateInternal(inflater, R.layout.row_search_of_contents, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchOfContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the row detached, for the caller to add later.
    return ViewDataBinding.<RowSearchOfContentsBinding>inflateInternal(inflater, R.layout.row_search_of_contents, null, false, component);
  }

  public static RowSearchOfContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchOfContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from row_search_of_contents.
    return (RowSearchOfContentsBinding)bind(component, view, R.layout.row_search_of_contents);
  }
}
