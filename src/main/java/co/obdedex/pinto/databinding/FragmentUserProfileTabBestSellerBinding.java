/*
 * Exposes the ebook count title and the ebook list of fragment_user_profile_tab_best_seller as
 * typed, final fields. Static factories inflate the layout or wrap an existing tree of it, each
 * ending in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_user_profile_tab_best_seller. The concrete subclass, chosen by the data
 * binding library, passes the two views into the protected constructor in the declared order.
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
 * Binding for R.layout.fragment_user_profile_tab_best_seller.
 */
public abstract class FragmentUserProfileTabBestSellerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEbookCountTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEbookList;

  /**
   * Only a subclass calls this. It must pass the title first and the list second, matching its
   * slots 1 and 2.
   */
  protected FragmentUserProfileTabBestSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvEbookCountTitle,
      androidx.recyclerview.widget.RecyclerView rvEbookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEbookCountTitle = tvEbookCountTitle;
    this.rvEbookList = rvEbookList;
  }

  @NonNull
  public static FragmentUserProfileTabBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. The parent only supplies layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileTabBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below take an explicit component and are deprecated. The
    // non-deprecated overloads call them with the default component.
    return ViewDataBinding.<FragmentUserProfileTabBestSellerBinding>inflateInternal(inflater, R.layout.fragment_user_profile_tab_best_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileTabBestSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileTabBestSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root is outside any hierarchy until the caller adds
    // it.
    return ViewDataBinding.<FragmentUserProfileTabBestSellerBinding>inflateInternal(inflater, R.layout.fragment_user_profile_tab_best_seller, null, false, component);
  }

  public static FragmentUserProfileTabBestSellerBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileTabBestSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding class.
    return (FragmentUserProfileTabBestSellerBinding)bind(component, view, R.layout.fragment_user_profile_tab_best_seller);
  }
}
