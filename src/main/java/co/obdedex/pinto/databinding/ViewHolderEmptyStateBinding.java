/*
 * Gives typed access to the image view and text view of the view_holder_empty_state layout. The
 * static inflate and bind methods use DataBindingUtil's default component unless one is supplied,
 * then let ViewDataBinding build the concrete subclass for that layout id.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Called only by the subclass, which passes 0 local fields.
   */
  protected ViewHolderEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvEmpty, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvEmpty = imvEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewHolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEmptyStateBinding>inflateInternal(inflater, R.layout.view_holder_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEmptyStateBinding>inflateInternal(inflater, R.layout.view_holder_empty_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewHolderEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this type.
    return (ViewHolderEmptyStateBinding)bind(component, view, R.layout.view_holder_empty_state);
  }
}
