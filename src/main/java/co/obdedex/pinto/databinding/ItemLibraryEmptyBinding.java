/*
 * Exposes two views of the item_library_empty layout, a LinearLayout and a text view, through
 * final fields set by the protected constructor. The static inflate and bind forms without a
 * component use DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms pass the layout id to ViewDataBinding.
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

public abstract class ItemLibraryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSimilar;

  @NonNull
  public final AppCompatTextView tvEmptyBook;

  protected ItemLibraryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSimilar, AppCompatTextView tvEmptyBook) {
    // Views are assigned after super, which records the component, root and local field count
    // supplied by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSimilar = btnSimilar;
    this.tvEmptyBook = tvEmptyBook;
  }

  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryEmptyBinding>inflateInternal(inflater, R.layout.item_library_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached from any parent. The caller adds the binding's root to a
    // container.
    return ViewDataBinding.<ItemLibraryEmptyBinding>inflateInternal(inflater, R.layout.item_library_empty, null, false, component);
  }

  public static ItemLibraryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_library_empty. The lookup resolves the binding for that layout
    // id, and the cast narrows the result.
    return (ItemLibraryEmptyBinding)bind(component, view, R.layout.item_library_empty);
  }
}
