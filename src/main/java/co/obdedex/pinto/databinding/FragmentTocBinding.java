/*
 * Exposes the card, content container and list views of the fragment_toc layout as typed fields,
 * and offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every factory funnels into ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_toc, so the data binding library picks the concrete subclass. The three fields
 * are set once by the constructor and are final.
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
 * Binding for R.layout.fragment_toc.
 */
public abstract class FragmentTocBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToc;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. The base class
   * records the root and local field count first, then the views are stored exactly as given.
   */
  protected FragmentTocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.LinearLayout content,
      androidx.recyclerview.widget.RecyclerView rvToc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.content = content;
    this.rvToc = rvToc;
  }

  @NonNull
  public static FragmentTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom binding component take
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTocBinding>inflateInternal(inflater, R.layout.fragment_toc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTocBinding>inflateInternal(inflater, R.layout.fragment_toc, null, false, component);
  }

  /**
   * Wraps an existing fragment_toc view tree instead of inflating a new one.
   */
  public static FragmentTocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTocBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTocBinding)bind(component, view, R.layout.fragment_toc);
  }
}
