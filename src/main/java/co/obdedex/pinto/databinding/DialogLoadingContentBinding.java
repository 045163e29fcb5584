/*
 * Holds typed references to the loading dialog's close image, progress bar and loading text view,
 * plus the inflate and bind entry points for its layout. Every overload funnels into
 * ViewDataBinding with the fixed layout id. When no component is passed, it uses
 * DataBindingUtil.getDefaultComponent(). The constructor sets the three fields once, with views
 * the concrete subclass found in the inflated tree, so they stay fixed for the binding's life.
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
 * Binding for R.layout.dialog_loading_content.
 */
public abstract class DialogLoadingContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvloadtext;

  /**
   * The subclass passes the views in the order declared here, so changing the parameter order
   * requires matching changes to its casts.
   */
  protected DialogLoadingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatTextView tvloadtext) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place they are set.
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.tvloadtext = tvloadtext;
  }

  @NonNull
  public static DialogLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding for adapter lookups, and null is allowed.
    return ViewDataBinding.<DialogLoadingContentBinding>inflateInternal(inflater, R.layout.dialog_loading_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are ignored until the caller adds the view
    // somewhere.
    return ViewDataBinding.<DialogLoadingContentBinding>inflateInternal(inflater, R.layout.dialog_loading_content, null, false, component);
  }

  public static DialogLoadingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating new views.
    return (DialogLoadingContentBinding)bind(component, view, R.layout.dialog_loading_content);
  }
}
