/*
 * Holds typed references to the views of the dialog_coverimage_with_des_and_two_button layout: an
 * image, a title, a description, a left action and a right action. The two actions have different
 * types. btnLeft is a LinearLayout whose text is exposed separately as tvBtnLeft, while btnRight
 * is a button widget that carries its own text. The inflate methods build the tree, bind wraps an
 * existing one, and all of them go through ViewDataBinding with this resource id. The views come
 * from a subclass through the protected constructor and stay fixed.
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
 * Binding for R.layout.dialog_coverimage_with_des_and_two_button.
 */
public abstract class DialogCoverimageWithDesAndTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  /**
   * A container rather than a button. Its label is set through tvBtnLeft, not on btnLeft itself.
   */
  @NonNull
  public final android.widget.LinearLayout btnLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnLeft;

  /**
   * A button widget, so its text is set on it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRight;

  /**
   * Stores the six views. _localFieldCount goes to the base class, which sizes its observed-field
   * table from it.
   */
  protected DialogCoverimageWithDesAndTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvDes,
      android.widget.LinearLayout btnLeft,
      androidx.appcompat.widget.AppCompatTextView tvBtnLeft,
      androidx.appcompat.widget.AppCompatButton btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.btnLeft = btnLeft;
    this.tvBtnLeft = tvBtnLeft;
    this.btnRight = btnRight;
  }

  /**
   * Uses the default component. When attachToRoot is true, the view is added to root, and a
   * non-null root also supplies layout parameters.
   */
  @NonNull
  public static DialogCoverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by resource id and creates the binding in the same call through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogCoverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoverimageWithDesAndTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_coverimage_with_des_and_two_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static DialogCoverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoverimageWithDesAndTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoverimageWithDesAndTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_coverimage_with_des_and_two_button, null, false, component);
  }

  /**
   * Binds views that are already inflated instead of creating them, using the default component.
   */
  public static DialogCoverimageWithDesAndTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoverimageWithDesAndTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another binding layout
    // yields another binding class, and the cast then fails.
    return (DialogCoverimageWithDesAndTwoButtonBinding)bind(component, view, R.layout.dialog_coverimage_with_des_and_two_button);
  }
}
