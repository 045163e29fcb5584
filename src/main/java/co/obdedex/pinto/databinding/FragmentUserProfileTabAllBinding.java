/*
 * Exposes the ebook count title, the filter-by-type image and the ebook list of
 * fragment_user_profile_tab_all as typed, final fields. Static factories either inflate that
 * layout or bind a tree already inflated from it, each passing
 * R.layout.fragment_user_profile_tab_all to ViewDataBinding.inflateInternal or the inherited bind.
 * The data binding library returns the concrete subclass, whose constructor supplies the three
 * views in the order this constructor declares.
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
 * Binding for R.layout.fragment_user_profile_tab_all.
 */
public abstract class FragmentUserProfileTabAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEbookCountTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvFilterByType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEbookList;

  /**
   * The parameter order (title, filter image, list) must match the order in which the subclass
   * reads slots 1 to 3 of its bindings array.
   */
  protected FragmentUserProfileTabAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvEbookCountTitle,
      androidx.appcompat.widget.AppCompatImageView imvFilterByType,
      androidx.recyclerview.widget.RecyclerView rvEbookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEbookCountTitle = tvEbookCountTitle;
    this.imvFilterByType = imvFilterByType;
    this.rvEbookList = rvEbookList;
  }

  @NonNull
  public static FragmentUserProfileTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component. A non-null root lends layout parameters even when the view is
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below take an explicit component and are deprecated. The
    // non-deprecated versions call them with the default component.
    return ViewDataBinding.<FragmentUserProfileTabAllBinding>inflateInternal(inflater, R.layout.fragment_user_profile_tab_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and no attach gives a standalone root the caller must place.
    return ViewDataBinding.<FragmentUserProfileTabAllBinding>inflateInternal(inflater, R.layout.fragment_user_profile_tab_all, null, false, component);
  }

  public static FragmentUserProfileTabAllBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated by another path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileTabAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to this binding type.
    return (FragmentUserProfileTabAllBinding)bind(component, view, R.layout.fragment_user_profile_tab_all);
  }
}
