/*
 * Typed handle on the activity_explore layout: image views for back, category and filter, a title
 * text view, a SwipeRefreshLayout, a TabLayout and a ViewPager2. The protected constructor stores
 * each view once in a final field. Every static inflate or bind overload resolves to
 * ViewDataBinding with R.layout.activity_explore, and the generated subclass fills the fields.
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
 * Binding for R.layout.activity_explore.
 */
public abstract class ActivityExploreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnCategory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnFilter;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * The TabLayout and the ViewPager2 are separate fields, and nothing in this binding links the
   * tabs to the pager.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tbExplore;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpExplore;

  /**
   * Only the subclass calls this, passing bindings[1] to bindings[7]. The root is not among these
   * arguments; ActivityExploreBindingImpl keeps it in a private field.
   */
  protected ActivityExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      androidx.appcompat.widget.AppCompatTextView tvTitleToolbar,
      androidx.appcompat.widget.AppCompatImageView btnCategory,
      androidx.appcompat.widget.AppCompatImageView btnFilter,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.google.android.material.tabs.TabLayout tbExplore,
      androidx.viewpager2.widget.ViewPager2 vpExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitleToolbar = tvTitleToolbar;
    this.btnCategory = btnCategory;
    this.btnFilter = btnFilter;
    this.swipeRefresh = swipeRefresh;
    this.tbExplore = tbExplore;
    this.vpExplore = vpExplore;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, null, false, component);
  }

  public static ActivityExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding DataBindingUtil produces for the view, so the view should come from
    // activity_explore.
    return (ActivityExploreBinding)bind(component, view, R.layout.activity_explore);
  }
}
