/*
 * Declares the public face of the data binding for item_warning_list, with a root LinearLayout and
 * a warning TextView as final fields. Every static inflate and bind overload funnels into a
 * ViewDataBinding helper with this layout's id, and the non-deprecated overloads supply
 * DataBindingUtil's default component. Because the class is abstract, what these methods return is
 * a concrete subclass built by the data binding runtime.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ItemWarningListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvWarning;

  /**
   * Subclasses pass the views they resolved; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ItemWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the new binding cast to this
    // class.
    return ViewDataBinding.<ItemWarningListBinding>inflateInternal(inflater, R.layout.item_warning_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view detached, with no parent-derived
    // layout params.
    return ViewDataBinding.<ItemWarningListBinding>inflateInternal(inflater, R.layout.item_warning_list, null, false, component);
  }

  public static ItemWarningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarningListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds or creates the binding for a view inflated from this layout id, and
    // the cast narrows it to this type.
    return (ItemWarningListBinding)bind(component, view, R.layout.item_warning_list);
  }
}
