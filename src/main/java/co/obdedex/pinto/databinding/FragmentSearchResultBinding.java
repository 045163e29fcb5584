/*
 * Abstract binding for fragment_search_result that holds the layout's TabLayout, a plain View and
 * a ViewPager2, and offers static inflate and bind overloads. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_search_result,
 * supplying DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.obdedex.pinto.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Nothing in this class links these tabs to vpSearchResult.
   */
  @NonNull
  public final TabLayout tbSearchResult;

  @NonNull
  public final View vLineBottom;

  /**
   * Held as a reference only; no adapter is set in this class.
   */
  @NonNull
  public final ViewPager2 vpSearchResult;

  /**
   * Arguments follow field order (tab layout, plain View, pager), so the subclass must pass its
   * casts in that order.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbSearchResult, View vLineBottom, ViewPager2 vpSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbSearchResult = tbSearchResult;
    this.vLineBottom = vLineBottom;
    this.vpSearchResult = vpSearchResult;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: null root, no attach.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from fragment_search_result.
    return (FragmentSearchResultBinding)bind(bindingComponent, view, R.layout.fragment_search_result);
  }
}
