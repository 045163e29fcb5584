/*
 * Declares the footnote dialog's views as final fields and gives the ways to get a binding for the
 * fragment_dialog_footnote layout. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and forward to the deprecated ones, which call into
 * ViewDataBinding. The concrete subclass passes the found views to the constructor.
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
 * Binding for fragment_dialog_footnote.
 */
public abstract class FragmentDialogFootnoteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final android.widget.LinearLayout llHeader;

  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;


  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected FragmentDialogFootnoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      android.widget.LinearLayout llHeader,
      android.widget.LinearLayout llMain,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each keeps the view found when the binding was
    // built.
    this.btnClose = btnClose;
    this.llHeader = llHeader;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogFootnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFootnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters and, when attachToRoot is true, becomes the inflated
    // layout's parent.
    return ViewDataBinding.<FragmentDialogFootnoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_footnote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFootnoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is neither attached nor given layout parameters by a
    // container.
    return ViewDataBinding.<FragmentDialogFootnoteBinding>inflateInternal(inflater, R.layout.fragment_dialog_footnote, null, false, component);
  }

  public static FragmentDialogFootnoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFootnoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_dialog_footnote; the result is cast to this
    // class.
    return (FragmentDialogFootnoteBinding)bind(component, view, R.layout.fragment_dialog_footnote);
  }
}
