/*
 * Holds three ItemRankingBinding children, lRankingA to lRankingC, for the view_holder_ranking
 * layout, and exposes static factories to create or attach it. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.view_holder_ranking and
 * casts the result to this type.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderRankingBinding extends ViewDataBinding {
  @NonNull
  public final ItemRankingBinding lRankingA;

  @NonNull
  public final ItemRankingBinding lRankingB;

  @NonNull
  public final ItemRankingBinding lRankingC;

  /**
   * Subclasses pass in the three child bindings already built from the mapped views. The fields
   * stay fixed afterwards.
   */
  protected ViewHolderRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRankingBinding lRankingA, ItemRankingBinding lRankingB, ItemRankingBinding lRankingC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lRankingA = lRankingA;
    this.lRankingB = lRankingB;
    this.lRankingC = lRankingC;
  }

  @NonNull
  public static ViewHolderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. The returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ViewHolderRankingBinding>inflateInternal(inflater, R.layout.view_holder_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ViewHolderRankingBinding>inflateInternal(inflater, R.layout.view_holder_ranking, null, false, component);
  }

  public static ViewHolderRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (ViewHolderRankingBinding)bind(component, view, R.layout.view_holder_ranking);
  }
}
