/*
 * Typed entry point for the fragment_epub_note layout. The inflate overloads build a new view tree
 * from the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree
 * that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin that takes one. The
 * layout exposes no named child views, so the class declares no fields and callers reach the root
 * through getRoot().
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
 * Binding for R.layout.fragment_epub_note.
 */
public abstract class FragmentEpubNoteBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this; the local field count goes straight to ViewDataBinding, which
   * sizes its observer slots from it.
   */
  protected FragmentEpubNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEpubNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root, if not
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentEpubNoteBinding>inflateInternal(inflater, R.layout.fragment_epub_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpubNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are passed, so the returned root belongs to no container until the
    // caller adds it.
    return ViewDataBinding.<FragmentEpubNoteBinding>inflateInternal(inflater, R.layout.fragment_epub_note, null, false, component);
  }

  public static FragmentEpubNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class resolve the binding for this layout, and the result is
    // cast to this type.
    return (FragmentEpubNoteBinding)bind(component, view, R.layout.fragment_epub_note);
  }
}
