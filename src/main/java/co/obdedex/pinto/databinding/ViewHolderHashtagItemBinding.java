/*
 * Binds the hashtag item layout and exposes its one text view as tvHashtagItem. The inflate
 * overloads hand R.layout.view_holder_hashtag_item to the data binding library, and bind wraps an
 * already inflated view. In each case the library builds the concrete subclass, which passes the
 * located TextView to the protected constructor.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderHashtagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHashtagItem;

  /**
   * Only subclasses call this. It forwards the first three arguments to ViewDataBinding and keeps
   * the text view.
   */
  protected ViewHolderHashtagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHashtagItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHashtagItem = tvHashtagItem;
  }

  @NonNull
  public static ViewHolderHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, passing it on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHashtagItemBinding>inflateInternal(inflater, R.layout.view_holder_hashtag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no layout parameters from a container.
    return ViewDataBinding.<ViewHolderHashtagItemBinding>inflateInternal(inflater, R.layout.view_holder_hashtag_item, null, false, component);
  }

  @NonNull
  public static ViewHolderHashtagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderHashtagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (ViewHolderHashtagItemBinding)bind(component, view, R.layout.view_holder_hashtag_item);
  }
}
