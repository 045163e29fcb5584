/*
 * Typed entry point for the activity_template layout. It exposes three buttons and one
 * RecyclerView as final fields, which a subclass fills once through the protected constructor. The
 * inflate overloads create the view tree with its binding and bind wraps an already inflated root.
 * Calls without a component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_template.
 */
public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * The four fields are non-null and final and are assigned once; their order matches the
   * constructor parameters.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTemplate;

  /**
   * Three parameters share the AppCompatButton type, so an out-of-order call would compile yet
   * wire btnClear, btnDelete and btnReset to the wrong buttons.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnClear,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatButton btnReset,
      androidx.recyclerview.widget.RecyclerView rvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnReset = btnReset;
    this.rvTemplate = rvTemplate;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and continues on the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_template into the given parent when attachToRoot is true.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout root comes back detached.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_template inflation.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
