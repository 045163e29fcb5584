/*
 * Holds typed references to the views of the dialog_converimage_with_des_and_two_button layout: an
 * image, a title, a description and two buttons, named top and bottom. The static inflate methods
 * create the view tree, while bind wraps an existing one. Both routes reach ViewDataBinding with
 * this layout's resource id and return a subclass instance, which passes the found views to the
 * protected constructor. The final fields do not change after construction.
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
 * Binding for R.layout.dialog_converimage_with_des_and_two_button.
 */
public abstract class DialogConverimageWithDesAndTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  /**
   * Both actions are button widgets that carry their own text. The names top and bottom give their
   * order in the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBottom;

  /**
   * Saves the five views it receives. The base class uses _localFieldCount to size its list of
   * observed fields.
   */
  protected DialogConverimageWithDesAndTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvDes,
      androidx.appcompat.widget.AppCompatButton btnTop,
      androidx.appcompat.widget.AppCompatButton btnBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.btnTop = btnTop;
    this.btnBottom = btnBottom;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new view is added to root. A
   * non-null root also shapes its layout parameters.
   */
  @NonNull
  public static DialogConverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by resource id and creates the binding in the same call through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogConverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConverimageWithDesAndTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_converimage_with_des_and_two_button, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the new view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogConverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConverimageWithDesAndTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_converimage_with_des_and_two_button, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static DialogConverimageWithDesAndTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConverimageWithDesAndTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout. A view from a different binding
    // layout produces another binding type, and the cast fails.
    return (DialogConverimageWithDesAndTwoButtonBinding)bind(component, view, R.layout.dialog_converimage_with_des_and_two_button);
  }
}
