/*
 * Gives typed access to the view_holder_main_tag layout, holding a LinearLayout and a RecyclerView
 * from inside it as final public fields. The static factories either inflate the layout fresh or
 * wrap a root that is already inflated. Each overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, and the shorter overloads only fill in the default binding component.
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
 * Binding for R.layout.view_holder_main_tag.
 */
public abstract class ViewHolderMainTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTag;

  /**
   * The subclass finds both views in the inflated tree and passes them here, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ViewHolderMainTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearContent,
      androidx.recyclerview.widget.RecyclerView rcvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContent = linearContent;
    this.rcvTag = rcvTag;
  }

  @NonNull
  public static ViewHolderMainTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMainTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams for the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<ViewHolderMainTagBinding>inflateInternal(inflater, R.layout.view_holder_main_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMainTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderMainTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the layout's own layout_ attributes produce no LayoutParams, so whoever
    // adds this view to a parent must supply them.
    return ViewDataBinding.<ViewHolderMainTagBinding>inflateInternal(inflater, R.layout.view_holder_main_tag, null, false, component);
  }

  public static ViewHolderMainTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderMainTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of view_holder_main_tag, since the result is cast to
    // this binding type.
    return (ViewHolderMainTagBinding)bind(component, view, R.layout.view_holder_main_tag);
  }
}
