/*
 * Typed access to the fragment_explore_free_ebook layout. inflate builds the view tree from that
 * layout and returns a binding for it, while bind attaches a binding to an existing tree. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. The layout names no child views, so the binding offers only
 * getRoot() and no fields.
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
 * Binding for R.layout.fragment_explore_free_ebook.
 */
public abstract class FragmentExploreFreeEbookBinding extends ViewDataBinding {
  /**
   * Protected, so construction happens through a subclass; the field count is forwarded unchanged
   * to ViewDataBinding for its observer bookkeeping.
   */
  protected FragmentExploreFreeEbookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExploreFreeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreFreeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false keeps it detached, and root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentExploreFreeEbookBinding>inflateInternal(inflater, R.layout.fragment_explore_free_ebook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreFreeEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreFreeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root is
    // placed.
    return ViewDataBinding.<FragmentExploreFreeEbookBinding>inflateInternal(inflater, R.layout.fragment_explore_free_ebook, null, false, component);
  }

  public static FragmentExploreFreeEbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreFreeEbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (FragmentExploreFreeEbookBinding)bind(component, view, R.layout.fragment_explore_free_ebook);
  }
}
