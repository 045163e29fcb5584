/*
 * Exposes a title text, its LinearLayout wrapper, a trailing text and a banner list from the
 * view_holder_home_book_banner layout. It also gives static factories that inflate the layout or
 * bind an existing view of it. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which give the layout id to the base class.
 * Fields are final and set once by the protected constructor.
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
 * Binding for R.layout.view_holder_home_book_banner.
 */
public abstract class ViewHolderHomeBookBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout liTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTailing;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvBookBanner;

  /**
   * Views arrive in slot order: title, title wrapper, trailing text, then the banner list. The
   * three views of mixed type mean a wrong order in a subclass fails only at the casts there.
   */
  protected ViewHolderHomeBookBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      android.widget.LinearLayout liTitle,
      androidx.appcompat.widget.AppCompatTextView tvTailing,
      androidx.recyclerview.widget.RecyclerView rcvBookBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.liTitle = liTitle;
    this.tvTailing = tvTailing;
    this.rcvBookBanner = rcvBookBanner;
  }

  /**
   * For adapter rows: the parent supplies the root's layout params, and attachToRoot false leaves
   * adding the view to RecyclerView.
   */
  @NonNull
  public static ViewHolderHomeBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeBookBannerBinding>inflateInternal(inflater, R.layout.view_holder_home_book_banner, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's XML layout params are not applied.
   */
  @NonNull
  public static ViewHolderHomeBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderHomeBookBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderHomeBookBannerBinding>inflateInternal(inflater, R.layout.view_holder_home_book_banner, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, under the default component.
   */
  public static ViewHolderHomeBookBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderHomeBookBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderHomeBookBannerBinding)bind(component, view, R.layout.view_holder_home_book_banner);
  }
}
