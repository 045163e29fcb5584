/*
 * Holds typed references to seven views of the item_book_set_grid layout and provides the static
 * factories that produce a binding for it. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin passes the layout id to ViewDataBinding. The protected constructor only stores views that a
 * subclass has already located, so the fields never change afterwards.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ItemBookSetGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnOption;

  @NonNull
  public final LinearLayout btnSimilar;

  @NonNull
  public final AppCompatImageView ivImageTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout viewImage;

  protected ItemBookSetGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnOption, LinearLayout btnSimilar, AppCompatImageView ivImageTitle,
      AppCompatTextView tvCategory, AppCompatTextView tvItemCount, AppCompatTextView tvTitle,
      RelativeLayout viewImage) {
    // The superclass records the component, the root view and the number of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.btnSimilar = btnSimilar;
    this.ivImageTitle = ivImageTitle;
    this.tvCategory = tvCategory;
    this.tvItemCount = tvItemCount;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @NonNull
  public static ItemBookSetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookSetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. With false, root only supplies
    // layout parameters. The generic type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ItemBookSetGridBinding>inflateInternal(inflater, R.layout.item_book_set_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookSetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookSetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag create the view detached. The caller must add the
    // binding's root to a container itself.
    return ViewDataBinding.<ItemBookSetGridBinding>inflateInternal(inflater, R.layout.item_book_set_grid, null, false, component);
  }

  public static ItemBookSetGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookSetGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_book_set_grid, because the superclass
    // lookup resolves the binding by that layout id.
    return (ItemBookSetGridBinding)bind(component, view, R.layout.item_book_set_grid);
  }
}
