/*
 * Declares the reader screen's four views as final fields and gives the inflate and bind entry
 * points for the fragment_epub_reader layout. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which calls
 * ViewDataBinding. The view references come in through the protected constructor from a concrete
 * subclass.
 */
package com.obdedex.epubreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;

/**
 * Binding for fragment_epub_reader.
 */
public abstract class FragmentEpubReaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.obdedex.epubreader.view.LoadingView loadingViewFragment;

  @NonNull
  public final com.obdedex.epubreader.view.DirectionalViewpager rcWebView;


  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of watched observable
   * fields.
   */
  protected FragmentEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.obdedex.epubreader.view.LoadingView loadingViewFragment,
      com.obdedex.epubreader.view.DirectionalViewpager rcWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so each field refers to the view found at construction.
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.loadingViewFragment = loadingViewFragment;
    this.rcWebView = rcWebView;
  }

  @NonNull
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentEpubReaderBinding>inflateInternal(inflater, R.layout.fragment_epub_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentEpubReaderBinding>inflateInternal(inflater, R.layout.fragment_epub_reader, null, false, component);
  }

  public static FragmentEpubReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_epub_reader; the result is cast to this class.
    return (FragmentEpubReaderBinding)bind(component, view, R.layout.fragment_epub_reader);
  }
}
