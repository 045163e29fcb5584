/*
 * Gives typed access to the view_holder_notification_item layout, exposing twelve of its views as
 * final public fields: one circular image view, five text views and six image views. A subclass
 * supplies those views through the constructor in a fixed order, and each field is set once there.
 * The static factories either inflate the layout or wrap an already inflated root. Each overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, and the short forms only
 * fill in the default binding component.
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
 * Binding for R.layout.view_holder_notification_item.
 */
public abstract class ViewHolderNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView mvProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mvNotificationType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAction;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvActionOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubAction;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvCoverProductSet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvMultiCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvShadow1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvShadow2;

  /**
   * Arguments are stored by position, so the subclass must pass views in exactly this order;
   * swapping two of the same type would still compile but point the fields at the wrong widgets.
   */
  protected ViewHolderNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView mvProfile,
      androidx.appcompat.widget.AppCompatImageView mvNotificationType,
      androidx.appcompat.widget.AppCompatTextView tvAction,
      androidx.appcompat.widget.AppCompatTextView tvActionOther,
      androidx.appcompat.widget.AppCompatTextView tvSubAction,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvDateTime,
      androidx.appcompat.widget.AppCompatImageView imvCover,
      androidx.appcompat.widget.AppCompatImageView imvCoverProductSet,
      androidx.appcompat.widget.AppCompatImageView imvMultiCover,
      androidx.appcompat.widget.AppCompatImageView imvShadow1,
      androidx.appcompat.widget.AppCompatImageView imvShadow2) {
    // The base constructor runs first with the component, root and observed-field count; the
    // twelve fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.mvProfile = mvProfile;
    this.mvNotificationType = mvNotificationType;
    this.tvAction = tvAction;
    this.tvActionOther = tvActionOther;
    this.tvSubAction = tvSubAction;
    this.tvDescription = tvDescription;
    this.tvDateTime = tvDateTime;
    this.imvCover = imvCover;
    this.imvCoverProductSet = imvCoverProductSet;
    this.imvMultiCover = imvMultiCover;
    this.imvShadow1 = imvShadow1;
    this.imvShadow2 = imvShadow2;
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the library's default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies LayoutParams.
    return ViewDataBinding.<ViewHolderNotificationItemBinding>inflateInternal(inflater, R.layout.view_holder_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout's own layout_ attributes without LayoutParams, so the caller
    // must give them when adding the view to a parent.
    return ViewDataBinding.<ViewHolderNotificationItemBinding>inflateInternal(inflater, R.layout.view_holder_notification_item, null, false, component);
  }

  public static ViewHolderNotificationItemBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_notification_item, because the returned binding is
    // cast to this type.
    return (ViewHolderNotificationItemBinding)bind(component, view, R.layout.view_holder_notification_item);
  }
}
