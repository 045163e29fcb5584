/*
 * Typed holder for the views of the bottom_dialog_epub_search layout, built on the data binding
 * base class. The static inflate and bind methods only choose a binding component and pass the
 * layout id to ViewDataBinding, which creates the concrete subclass.
 * BottomDialogEpubSearchBindingImpl in this package is that subclass, and it fills these fields
 * through the protected constructor. Callers then reach the search field, the result list and the
 * loading views directly through the public final fields.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;
import co.obdedex.pinto.ui.library.SearchView;

import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class BottomDialogEpubSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Root of the layout: the Impl subclass passes the root view, taken from binding slot 0, into
   * this field.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores each view once. _localFieldCount tells the base class how many observable fields it
   * tracks, and the Impl passes 0.
   */
  protected BottomDialogEpubSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLoading, LinearLayout lnRoot, ProgressWheel loading,
      RecyclerView rvSearchResult, SearchView searchView, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.lnRoot = lnRoot;
    this.loading = loading;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static BottomDialogEpubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEpubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogEpubSearchBinding>inflateInternal(inflater, R.layout.bottom_dialog_epub_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static BottomDialogEpubSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogEpubSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogEpubSearchBinding>inflateInternal(inflater, R.layout.bottom_dialog_epub_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component from
   * DataBindingUtil.
   */
  public static BottomDialogEpubSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogEpubSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogEpubSearchBinding)bind(component, view, R.layout.bottom_dialog_epub_search);
  }
}
