/*
 * Exposes the views of a bottom-dialog layout: a RelativeLayout close control, four groups of
 * LinearLayout, AppCompatTextView and AppCompatImageView, and an AppCompatButton. The protected
 * constructor stores these fourteen views in argument order, which must match the slot order of
 * its implementing subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.bottom_dialog_library_product_set_order_by_public. They use DataBindingUtil's default
 * component unless one is passed explicitly.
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
 * Binding for R.layout.bottom_dialog_library_product_set_order_by_public.
 */
public abstract class BottomDialogLibraryProductSetOrderByPublicBinding extends ViewDataBinding {
  /**
   * Typed RelativeLayout, and the implementing class casts slot 1 to the same type, so both must
   * change together.
   */
  @NonNull
  public final android.widget.RelativeLayout btnClose;

  /**
   * First of four groups, each a LinearLayout, an AppCompatTextView and an AppCompatImageView
   * filled from consecutive slots; here those slots are 2, 3 and 4.
   */
  @NonNull
  public final android.widget.LinearLayout btnLastedRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLastedRead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLastedRead;

  /**
   * The Desc and Asc groups use the same three types, so swapping their constructor arguments
   * would still compile and would silently swap the fields.
   */
  @NonNull
  public final android.widget.LinearLayout btnOrderByPublicDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderByPublicDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderByPublicDesc;

  @NonNull
  public final android.widget.LinearLayout btnOrderByPublicAsc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderByPublicAsc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderByPublicAsc;

  @NonNull
  public final android.widget.LinearLayout btnOrderByFileUpdateAt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderByFileUpdateAt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivOrderByFileUpdateAt;

  /**
   * The only AppCompatButton in this binding, filled from slot 14.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  protected BottomDialogLibraryProductSetOrderByPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout btnClose,
      android.widget.LinearLayout btnLastedRead,
      androidx.appcompat.widget.AppCompatTextView tvLastedRead,
      androidx.appcompat.widget.AppCompatImageView ivLastedRead,
      android.widget.LinearLayout btnOrderByPublicDesc,
      androidx.appcompat.widget.AppCompatTextView tvOrderByPublicDesc,
      androidx.appcompat.widget.AppCompatImageView ivOrderByPublicDesc,
      android.widget.LinearLayout btnOrderByPublicAsc,
      androidx.appcompat.widget.AppCompatTextView tvOrderByPublicAsc,
      androidx.appcompat.widget.AppCompatImageView ivOrderByPublicAsc,
      android.widget.LinearLayout btnOrderByFileUpdateAt,
      androidx.appcompat.widget.AppCompatTextView tvOrderByFileUpdateAt,
      androidx.appcompat.widget.AppCompatImageView ivOrderByFileUpdateAt,
      androidx.appcompat.widget.AppCompatButton btnConfirm) {
    // Views are assigned only after the base constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLastedRead = btnLastedRead;
    this.tvLastedRead = tvLastedRead;
    this.ivLastedRead = ivLastedRead;
    this.btnOrderByPublicDesc = btnOrderByPublicDesc;
    this.tvOrderByPublicDesc = tvOrderByPublicDesc;
    this.ivOrderByPublicDesc = ivOrderByPublicDesc;
    this.btnOrderByPublicAsc = btnOrderByPublicAsc;
    this.tvOrderByPublicAsc = tvOrderByPublicAsc;
    this.ivOrderByPublicAsc = ivOrderByPublicAsc;
    this.btnOrderByFileUpdateAt = btnOrderByFileUpdateAt;
    this.tvOrderByFileUpdateAt = tvOrderByFileUpdateAt;
    this.ivOrderByFileUpdateAt = ivOrderByFileUpdateAt;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static BottomDialogLibraryProductSetOrderByPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogLibraryProductSetOrderByPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogLibraryProductSetOrderByPublicBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_product_set_order_by_public, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogLibraryProductSetOrderByPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogLibraryProductSetOrderByPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<BottomDialogLibraryProductSetOrderByPublicBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_product_set_order_by_public, null, false, component);
  }

  public static BottomDialogLibraryProductSetOrderByPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogLibraryProductSetOrderByPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id to bind a view that is already inflated, and returns the result cast
    // to this type.
    return (BottomDialogLibraryProductSetOrderByPublicBinding)bind(component, view, R.layout.bottom_dialog_library_product_set_order_by_public);
  }
}
