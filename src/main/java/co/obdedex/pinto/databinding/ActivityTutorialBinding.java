/*
 * Holds the tutorial screen's five views as public final fields and offers static inflate and bind
 * factories for R.layout.activity_tutorial. The constructor only stores the views it is given and
 * passes the component, root and local field count to the base class. Whoever calls it decides
 * which found view lands in each field. The factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate or bind
 * the layout.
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
 * Binding for R.layout.activity_tutorial.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  /**
   * Typed as the library pager class, so the view with this id in the layout must be of that
   * class.
   */
  @NonNull
  public final com.tmall.ultraviewpager.UltraViewPager tutorialViewPager;

  @NonNull
  public final androidx.core.widget.NestedScrollView tutorialViewPagerScrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSkip;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      android.widget.LinearLayout layoutBottom,
      com.tmall.ultraviewpager.UltraViewPager tutorialViewPager,
      androidx.core.widget.NestedScrollView tutorialViewPagerScrollView,
      androidx.appcompat.widget.AppCompatTextView tvSkip) {
    // The base constructor runs before any of these assignments, so the view fields are still
    // unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.layoutBottom = layoutBottom;
    this.tutorialViewPager = tutorialViewPager;
    this.tutorialViewPagerScrollView = tutorialViewPagerScrollView;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
