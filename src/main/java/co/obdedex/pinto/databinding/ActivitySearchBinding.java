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
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ViewFlipper viewFlipperToolbar;

  @NonNull
  public final co.obdedex.pinto.ui.library.SearchView searchView;

  @NonNull
  public final co.obdedex.pinto.databinding.ViewItemSearchHistoryPlaceHolderBinding searchViewPlaceHolder;

  @NonNull
  public final android.widget.ViewFlipper viewFlipperSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearchHistory;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerSearchHistoryLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerSearchTagSuggestionLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchTagSuggestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSuggestion;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewFlipper viewFlipperToolbar,
      co.obdedex.pinto.ui.library.SearchView searchView,
      co.obdedex.pinto.databinding.ViewItemSearchHistoryPlaceHolderBinding searchViewPlaceHolder,
      android.widget.ViewFlipper viewFlipperSearch,
      androidx.appcompat.widget.AppCompatTextView tvSearchHistory,
      com.facebook.shimmer.ShimmerFrameLayout shimmerSearchHistoryLoading,
      androidx.recyclerview.widget.RecyclerView rvSearchHistory,
      com.facebook.shimmer.ShimmerFrameLayout shimmerSearchTagSuggestionLoading,
      androidx.recyclerview.widget.RecyclerView rvSearchTagSuggestion,
      androidx.recyclerview.widget.RecyclerView rvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipperToolbar = viewFlipperToolbar;
    this.searchView = searchView;
    this.searchViewPlaceHolder = searchViewPlaceHolder;
    this.viewFlipperSearch = viewFlipperSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.shimmerSearchHistoryLoading = shimmerSearchHistoryLoading;
    this.rvSearchHistory = rvSearchHistory;
    this.shimmerSearchTagSuggestionLoading = shimmerSearchTagSuggestionLoading;
    this.rvSearchTagSuggestion = rvSearchTagSuggestion;
    this.rvSuggestion = rvSuggestion;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
