/*
 * Exposes the left and right buttons of a migration dialog layout as final fields and offers
 * inflate and bind entry points for that layout. Inflate overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal. Bind overloads hand an existing view to the library. The short
 * forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both buttons
 * to the constructor after mapping the tree.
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
 * Binding for R.layout.dialog_ookbee_migration.
 */
public abstract class DialogOokbeeMigrationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRight;

  /**
   * The buttons must arrive in left, right order, matching the subclass casts of slots 1 and 2.
   */
  protected DialogOokbeeMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLeft,
      androidx.appcompat.widget.AppCompatButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here, because the fields are final.
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  public static DialogOokbeeMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOokbeeMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component carries the binding adapters, and null is accepted.
    return ViewDataBinding.<DialogOokbeeMigrationBinding>inflateInternal(inflater, R.layout.dialog_ookbee_migration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOokbeeMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOokbeeMigrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root comes back detached.
    return ViewDataBinding.<DialogOokbeeMigrationBinding>inflateInternal(inflater, R.layout.dialog_ookbee_migration, null, false, component);
  }

  public static DialogOokbeeMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOokbeeMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from this layout, without inflating again.
    return (DialogOokbeeMigrationBinding)bind(component, view, R.layout.dialog_ookbee_migration);
  }
}
