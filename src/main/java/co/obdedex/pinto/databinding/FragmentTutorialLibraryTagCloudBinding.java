/*
 * Exposes six views of fragment_tutorial_library_tag_cloud as typed, final fields: a pager, two
 * bottom containers, and cancel, confirm and next buttons. Static factories inflate the layout or
 * attach to an existing tree, and each one passes R.layout.fragment_tutorial_library_tag_cloud to
 * ViewDataBinding.inflateInternal or the inherited bind. The concrete subclass, which the data
 * binding library selects, supplies the views through the protected constructor in one fixed order
 * that both classes must keep in step.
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
 * Binding for R.layout.fragment_tutorial_library_tag_cloud.
 */
public abstract class FragmentTutorialLibraryTagCloudBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final com.tmall.ultraviewpager.UltraViewPager tutorialViewPager;

  @NonNull
  public final android.widget.LinearLayout layoutBottom1;

  @NonNull
  public final android.widget.LinearLayout layoutBottom2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  /**
   * The parameter order is btnCancel, btnConfirm, pager, layoutBottom1, layoutBottom2, btnNext.
   * The subclass passes slots 1 to 6 in exactly this sequence, so reordering either side would
   * hand a view to the wrong field or fail a cast.
   */
  protected FragmentTutorialLibraryTagCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      com.tmall.ultraviewpager.UltraViewPager tutorialViewPager,
      android.widget.LinearLayout layoutBottom1,
      android.widget.LinearLayout layoutBottom2,
      androidx.appcompat.widget.AppCompatButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tutorialViewPager = tutorialViewPager;
    this.layoutBottom1 = layoutBottom1;
    this.layoutBottom2 = layoutBottom2;
    this.btnNext = btnNext;
  }

  @NonNull
  public static FragmentTutorialLibraryTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so most callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialLibraryTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTutorialLibraryTagCloudBinding>inflateInternal(inflater, R.layout.fragment_tutorial_library_tag_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialLibraryTagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialLibraryTagCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root belongs to no hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentTutorialLibraryTagCloudBinding>inflateInternal(inflater, R.layout.fragment_tutorial_library_tag_cloud, null, false, component);
  }

  public static FragmentTutorialLibraryTagCloudBinding bind(@NonNull View view) {
    // Attaches to an already inflated tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialLibraryTagCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this type.
    return (FragmentTutorialLibraryTagCloudBinding)bind(component, view, R.layout.fragment_tutorial_library_tag_cloud);
  }
}
