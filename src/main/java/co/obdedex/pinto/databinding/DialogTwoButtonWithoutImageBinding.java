/*
 * Exposes the title, the description, the left button container with its label, and the right
 * button of dialog_two_button_without_image as typed public fields. It also offers inflate and
 * bind entry points for that layout. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or bind on ViewDataBinding with this layout's id.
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
 * Binding for R.layout.dialog_two_button_without_image.
 */
public abstract class DialogTwoButtonWithoutImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  /**
   * The left button is a LinearLayout, not a Button. Its visible text is held separately in
   * tvBtnLeft.
   */
  @NonNull
  public final android.widget.LinearLayout btnLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRight;

  /**
   * The views arrive already located in the inflated layout. Subclasses must pass them in this
   * parameter order, since each one is assigned by position.
   */
  protected DialogTwoButtonWithoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvDes,
      android.widget.LinearLayout btnLeft,
      androidx.appcompat.widget.AppCompatTextView tvBtnLeft,
      androidx.appcompat.widget.AppCompatButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.btnLeft = btnLeft;
    this.tvBtnLeft = tvBtnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  public static DialogTwoButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_two_button_without_image. attachToRoot decides, as with LayoutInflater,
    // whether the new root is added to root.
    return ViewDataBinding.<DialogTwoButtonWithoutImageBinding>inflateInternal(inflater, R.layout.dialog_two_button_without_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonWithoutImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns a detached root that the caller must place
    // itself. inflate(inflater) arrives here through the one-argument overload.
    return ViewDataBinding.<DialogTwoButtonWithoutImageBinding>inflateInternal(inflater, R.layout.dialog_two_button_without_image, null, false, component);
  }

  public static DialogTwoButtonWithoutImageBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonWithoutImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this type. The layout id tells the library which
    // binding the view belongs to.
    return (DialogTwoButtonWithoutImageBinding)bind(component, view, R.layout.dialog_two_button_without_image);
  }
}
