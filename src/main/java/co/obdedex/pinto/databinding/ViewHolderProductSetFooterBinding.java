/*
 * Gives typed access to the view_holder_product_set_footer layout, holding a circular image view
 * and a text view from inside it as final public fields. A subclass passes both views to the
 * constructor, and each field is set once there. The static factories inflate the layout or wrap
 * an already inflated root. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the short forms only fill in the default binding component.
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
 * Binding for R.layout.view_holder_product_set_footer.
 */
public abstract class ViewHolderProductSetFooterBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imvProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDisplayName;

  /**
   * Views are stored by position: the image view first, then the text view, so the subclass must
   * pass them in that order.
   */
  protected ViewHolderProductSetFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView imvProfile,
      androidx.appcompat.widget.AppCompatTextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvProfile = imvProfile;
    this.tvDisplayName = tvDisplayName;
  }

  @NonNull
  public static ViewHolderProductSetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductSetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams; with true, the new view is also
    // added to root.
    return ViewDataBinding.<ViewHolderProductSetFooterBinding>inflateInternal(inflater, R.layout.view_holder_product_set_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProductSetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductSetFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller supplies them.
    return ViewDataBinding.<ViewHolderProductSetFooterBinding>inflateInternal(inflater, R.layout.view_holder_product_set_footer, null, false, component);
  }

  public static ViewHolderProductSetFooterBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProductSetFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_holder_product_set_footer, since the result is cast to
    // this type.
    return (ViewHolderProductSetFooterBinding)bind(component, view, R.layout.view_holder_product_set_footer);
  }
}
