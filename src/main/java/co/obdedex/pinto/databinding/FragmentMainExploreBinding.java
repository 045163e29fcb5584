/*
 * Gives typed access to the fragment_main_explore layout. It exposes a search container and five
 * image views as final fields, plus static helpers that inflate the layout or bind an existing
 * view. Helpers without a component argument take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass R.layout.fragment_main_explore to
 * ViewDataBinding. Two concrete classes extend it, each filling the six fields from the same six
 * view ids.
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
 * Binding for R.layout.fragment_main_explore.
 */
public abstract class FragmentMainExploreBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, so it offers only container methods and none of a search widget.
   */
  @NonNull
  public final android.widget.LinearLayout searchView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvNovel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCartoon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvGeneralEbook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvGeneralMagazine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvGeneralNewPaper;

  /**
   * The six views arrive in field order, from slots 1 to 6 of a concrete binding's mapped array.
   */
  protected FragmentMainExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout searchView,
      androidx.appcompat.widget.AppCompatImageView imvNovel,
      androidx.appcompat.widget.AppCompatImageView imvCartoon,
      androidx.appcompat.widget.AppCompatImageView imvGeneralEbook,
      androidx.appcompat.widget.AppCompatImageView imvGeneralMagazine,
      androidx.appcompat.widget.AppCompatImageView imvGeneralNewPaper) {
    // Runs before the fields are set; each final field is assigned once, and none of them can
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.imvNovel = imvNovel;
    this.imvCartoon = imvCartoon;
    this.imvGeneralEbook = imvGeneralEbook;
    this.imvGeneralMagazine = imvGeneralMagazine;
    this.imvGeneralNewPaper = imvGeneralNewPaper;
  }

  @NonNull
  public static FragmentMainExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentMainExploreBinding>inflateInternal(inflater, R.layout.fragment_main_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMainExploreBinding>inflateInternal(inflater, R.layout.fragment_main_explore, null, false, component);
  }

  public static FragmentMainExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (FragmentMainExploreBinding)bind(component, view, R.layout.fragment_main_explore);
  }
}
