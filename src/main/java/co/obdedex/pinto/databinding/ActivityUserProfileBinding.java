/*
 * Declares the typed view fields of the user-profile screen and the static entry points that
 * create them. Each inflate overload fills in what the caller left out, either the default binding
 * component or a null, unattached parent. Every inflate path ends in inflateInternal with the
 * activity_user_profile layout. Instead of inflating, bind wraps a view that is already inflated.
 * A concrete subclass locates the views and passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.obdedex.pinto.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding for an included layout rather than a plain view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final ItemHeaderUserProfileBinding includeUserProfile;

  @NonNull
  public final AppCompatImageView ivLeftTopBar;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tbUserProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTopBar;

  @NonNull
  public final ViewFlipper viewFlipperHeader;

  @NonNull
  public final ViewFlipper viewFlipperToolbar;

  @NonNull
  public final ViewPager2 vpUserProfile;

  @NonNull
  public final RelativeLayout withoutSearchView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the arguments after
   * it are assigned to the fields of the same name.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ItemHeaderUserProfileBinding includeUserProfile,
      AppCompatImageView ivLeftTopBar, View line, SmartRefreshLayout refreshLayout,
      TabLayout tbUserProfile, Toolbar toolbar, TextView tvCenterTopBar,
      ViewFlipper viewFlipperHeader, ViewFlipper viewFlipperToolbar, ViewPager2 vpUserProfile,
      RelativeLayout withoutSearchView) {
    // The parent must be set up first, because Java requires the super call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.includeUserProfile = includeUserProfile;
    this.ivLeftTopBar = ivLeftTopBar;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.tbUserProfile = tbUserProfile;
    this.toolbar = toolbar;
    this.tvCenterTopBar = tvCenterTopBar;
    this.viewFlipperHeader = viewFlipperHeader;
    this.viewFlipperToolbar = viewFlipperToolbar;
    this.vpUserProfile = vpUserProfile;
    this.withoutSearchView = withoutSearchView;
  }

  /**
   * Lets the caller pick the parent and whether the new view is attached to it, using the default
   * binding component.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so that it picks the concrete binding class for
    // R.layout.activity_user_profile.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container layout params are applied to
   * the root.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default binding component.
   */
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along selects which binding class is built for the view, and the result
    // is cast to this type.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
