/*
 * Gives typed access to the ranking section layout: its title text, trailing text and ranking
 * RecyclerView are public final fields set once in the constructor. Static factories either
 * inflate R.layout.view_holder_home_ranking through ViewDataBinding.inflateInternal or wrap an
 * already inflated view through the library's bind, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_home_ranking.
 */
public abstract class ViewHolderHomeRankingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTailing;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvRanking;

  /**
   * Only subclasses call this, passing views in the order title, trailing text, list; since both
   * text views share a type, a swapped order would still compile but store them in the wrong
   * fields.
   */
  protected ViewHolderHomeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTailing,
      androidx.recyclerview.widget.RecyclerView rcvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTailing = tvTailing;
    this.rcvRanking = rcvRanking;
  }

  /**
   * Inflates under root; attachToRoot false leaves adding the returned root to the caller.
   */
  @NonNull
  public static ViewHolderHomeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeRankingBinding>inflateInternal(inflater, R.layout.view_holder_home_ranking, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets layout parameters only once it is added to a container.
   */
  @NonNull
  public static ViewHolderHomeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeRankingBinding>inflateInternal(inflater, R.layout.view_holder_home_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static ViewHolderHomeRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderHomeRankingBinding)bind(component, view, R.layout.view_holder_home_ranking);
  }
}
