/*
 * Holds typed references to the views of the bottom_dialog_library_product_set_order_by_vol
 * layout: a close control, a confirm button, a title, and three choice rows (btnLastedRead,
 * btnOrderByVolAsc, btnOrderByVolDesc), each paired with an image view and a text view. Callers
 * get an instance in one of two ways: an inflate method builds a new view tree, and bind wraps a
 * tree that already exists. Every path ends in ViewDataBinding with this layout's resource id. The
 * class is abstract, so the object returned is a subclass instance that hands the views it located
 * to the protected constructor. The fields are final and are set once there.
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
 * Binding for R.layout.bottom_dialog_library_product_set_order_by_vol.
 */
public abstract class BottomDialogLibraryProductSetOrderByVolBinding extends ViewDataBinding {
  /**
   * The close control is a RelativeLayout rather than a button widget, so its clicks are handled
   * on the layout itself.
   */
  @NonNull
  public final android.widget.RelativeLayout btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  /**
   * Each choice row is a LinearLayout container, and its icon and label live in the matching iv
   * and tv fields below.
   */
  @NonNull
  public final android.widget.LinearLayout btnLastedRead;

  @NonNull
  public final android.widget.LinearLayout btnOrderByVolAsc;

  @NonNull
  public final android.widget.LinearLayout btnOrderByVolDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLastedRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderByVolAsc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderByVolDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastedRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderByVolAsc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderByVolDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Stores each view it receives. _localFieldCount goes to the base class, which sizes its table
   * of observed fields from it.
   */
  protected BottomDialogLibraryProductSetOrderByVolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout btnClose,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.LinearLayout btnLastedRead,
      android.widget.LinearLayout btnOrderByVolAsc,
      android.widget.LinearLayout btnOrderByVolDesc,
      androidx.appcompat.widget.AppCompatImageView ivLastedRead,
      androidx.appcompat.widget.AppCompatImageView ivOrderByVolAsc,
      androidx.appcompat.widget.AppCompatImageView ivOrderByVolDesc,
      androidx.appcompat.widget.AppCompatTextView tvLastedRead,
      androidx.appcompat.widget.AppCompatTextView tvOrderByVolAsc,
      androidx.appcompat.widget.AppCompatTextView tvOrderByVolDesc,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnLastedRead = btnLastedRead;
    this.btnOrderByVolAsc = btnOrderByVolAsc;
    this.btnOrderByVolDesc = btnOrderByVolDesc;
    this.ivLastedRead = ivLastedRead;
    this.ivOrderByVolAsc = ivOrderByVolAsc;
    this.ivOrderByVolDesc = ivOrderByVolDesc;
    this.tvLastedRead = tvLastedRead;
    this.tvOrderByVolAsc = tvOrderByVolAsc;
    this.tvOrderByVolDesc = tvOrderByVolDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is added to root.
   * A non-null root also supplies the layout parameters.
   */
  @NonNull
  public static BottomDialogLibraryProductSetOrderByVolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.bottom_dialog_library_product_set_order_by_vol and builds its binding in one
   * call through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLibraryProductSetOrderByVolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogLibraryProductSetOrderByVolBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_product_set_order_by_vol, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false. The new root is therefore not attached anywhere, and it gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static BottomDialogLibraryProductSetOrderByVolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogLibraryProductSetOrderByVolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogLibraryProductSetOrderByVolBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_product_set_order_by_vol, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones, using the default
   * component.
   */
  public static BottomDialogLibraryProductSetOrderByVolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogLibraryProductSetOrderByVolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout. A view from another
    // binding layout yields another binding type, and the cast then fails.
    return (BottomDialogLibraryProductSetOrderByVolBinding)bind(component, view, R.layout.bottom_dialog_library_product_set_order_by_vol);
  }
}
