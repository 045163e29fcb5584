/*
 * Declares typed, non-null handles to the views of the bottom_dialog_library_order layout: a
 * title, a close control, a confirm button, and five options that each have a LinearLayout, an
 * image view and a text view sharing a name suffix. The static inflate and bind overloads pass
 * R.layout.bottom_dialog_library_order to ViewDataBinding helpers, which build the concrete
 * binding and fill the final fields through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions that take the component as Object.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class BottomDialogLibraryOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * btnLastedRead, ivLastedRead and tvLastedRead share a suffix, and the same three-part grouping
   * holds for each of the other four options. This lets a caller update one option's row, icon and
   * label together.
   */
  @NonNull
  public final LinearLayout btnLastedRead;

  @NonNull
  public final LinearLayout btnLastedUpdate;

  @NonNull
  public final LinearLayout btnOrderByDsc;

  @NonNull
  public final LinearLayout btnOrderByPurchasedDate;

  @NonNull
  public final LinearLayout btnOrderByWriter;

  @NonNull
  public final AppCompatImageView ivLastedRead;

  @NonNull
  public final AppCompatImageView ivLastedUpdate;

  @NonNull
  public final AppCompatImageView ivOrderByDsc;

  @NonNull
  public final AppCompatImageView ivOrderByPurchasedDate;

  @NonNull
  public final AppCompatImageView ivOrderByWriter;

  @NonNull
  public final AppCompatTextView tvLastedRead;

  @NonNull
  public final AppCompatTextView tvLastedUpdate;

  @NonNull
  public final AppCompatTextView tvOrderByDsc;

  @NonNull
  public final AppCompatTextView tvOrderByPurchasedDate;

  @NonNull
  public final AppCompatTextView tvOrderByWriter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order must match the super call in BottomDialogLibraryOrderBindingImpl: close
   * (slot 2), confirm (slot 18), the five rows, the five images, the five labels, then the title
   * (slot 1).
   */
  protected BottomDialogLibraryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, AppCompatButton btnConfirm,
      LinearLayout btnLastedRead, LinearLayout btnLastedUpdate, LinearLayout btnOrderByDsc,
      LinearLayout btnOrderByPurchasedDate, LinearLayout btnOrderByWriter,
      AppCompatImageView ivLastedRead, AppCompatImageView ivLastedUpdate,
      AppCompatImageView ivOrderByDsc, AppCompatImageView ivOrderByPurchasedDate,
      AppCompatImageView ivOrderByWriter, AppCompatTextView tvLastedRead,
      AppCompatTextView tvLastedUpdate, AppCompatTextView tvOrderByDsc,
      AppCompatTextView tvOrderByPurchasedDate, AppCompatTextView tvOrderByWriter,
      AppCompatTextView tvTitle) {
    // BottomDialogLibraryOrderBindingImpl passes 0 as _localFieldCount, so no observable fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnLastedRead = btnLastedRead;
    this.btnLastedUpdate = btnLastedUpdate;
    this.btnOrderByDsc = btnOrderByDsc;
    this.btnOrderByPurchasedDate = btnOrderByPurchasedDate;
    this.btnOrderByWriter = btnOrderByWriter;
    this.ivLastedRead = ivLastedRead;
    this.ivLastedUpdate = ivLastedUpdate;
    this.ivOrderByDsc = ivOrderByDsc;
    this.ivOrderByPurchasedDate = ivOrderByPurchasedDate;
    this.ivOrderByWriter = ivOrderByWriter;
    this.tvLastedRead = tvLastedRead;
    this.tvLastedUpdate = tvLastedUpdate;
    this.tvOrderByDsc = tvOrderByDsc;
    this.tvOrderByPurchasedDate = tvOrderByPurchasedDate;
    this.tvOrderByWriter = tvOrderByWriter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogLibraryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLibraryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result this binding's type, so no cast is needed.
    return ViewDataBinding.<BottomDialogLibraryOrderBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_order, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogLibraryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The result comes from the overload below, which
    // attaches the view to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLibraryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached and gets no layout parameters
    // from a parent, so the caller must add it to a view tree.
    return ViewDataBinding.<BottomDialogLibraryOrderBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_order, null, false, component);
  }

  @NonNull
  public static BottomDialogLibraryOrderBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomDialogLibraryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class bind creates. The cast relies on it being this class
    // or a subclass.
    return (BottomDialogLibraryOrderBinding)bind(component, view, R.layout.bottom_dialog_library_order);
  }
}
