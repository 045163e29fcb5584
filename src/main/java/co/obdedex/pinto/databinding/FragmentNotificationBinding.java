/*
 * Gives typed access to the fragment_notification layout. It exposes a TabLayout, a plain divider
 * view, a ViewPager2, a layout shown for the non-login state and two buttons as final fields. It
 * also provides static helpers that inflate the layout or bind an existing view. Component-less
 * helpers use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * pass R.layout.fragment_notification to ViewDataBinding.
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
 * Binding for R.layout.fragment_notification.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tbMainNotification;

  /**
   * Declared as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final android.view.View vLineBottom;

  /**
   * The binding does not connect the pager to tbMainNotification; any tab and page linkage is set
   * up by the caller.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNotification;

  /**
   * Exposed alongside btnLogin and btnRegister; the binding attaches no listeners and sets no
   * visibility, so both are left to the caller.
   */
  @NonNull
  public final android.widget.LinearLayout nonLoginLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRegister;

  /**
   * The six views arrive in field order, which a concrete binding must match when it casts its
   * mapped slots.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tbMainNotification,
      android.view.View vLineBottom,
      androidx.viewpager2.widget.ViewPager2 vpNotification,
      android.widget.LinearLayout nonLoginLayout,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      androidx.appcompat.widget.AppCompatButton btnRegister) {
    // Runs before any field is set; the final fields are then each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbMainNotification = tbMainNotification;
    this.vLineBottom = vLineBottom;
    this.vpNotification = vpNotification;
    this.nonLoginLayout = nonLoginLayout;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses R.layout.fragment_notification to build the binding for the view, and
    // the result is cast to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
