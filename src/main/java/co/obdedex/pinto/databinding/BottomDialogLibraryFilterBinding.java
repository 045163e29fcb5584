/*
 * Declares typed, non-null handles to the views of the bottom_dialog_library_filter layout, and
 * the static entry points that produce them. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.bottom_dialog_library_filter, which creates or looks up
 * the concrete binding and fills these fields through the protected constructor. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones
 * that take the component as Object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * The fields are final and set once in the constructor, so a binding instance keeps referring to
 * the same view objects for its whole life.
 */
public abstract class BottomDialogLibraryFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllItems;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnCurrentRead;

  @NonNull
  public final AppCompatButton btnDownloaded;

  @NonNull
  public final AppCompatButton btnFinishedRead;

  @NonNull
  public final AppCompatButton btnTypeBook;

  @NonNull
  public final AppCompatButton btnTypeProductset;

  @NonNull
  public final AppCompatButton btnTypeTotal;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final View statusLine;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters follow the field order here. BottomDialogLibraryFilterBindingImpl passes slot 9
   * (btn_all_items) first and slot 1 (tvTitle) last to match it, so adding or moving a parameter
   * means changing that call too.
   */
  protected BottomDialogLibraryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllItems, RelativeLayout btnClose,
      AppCompatButton btnConfirm, AppCompatButton btnCurrentRead, AppCompatButton btnDownloaded,
      AppCompatButton btnFinishedRead, AppCompatButton btnTypeBook,
      AppCompatButton btnTypeProductset, AppCompatButton btnTypeTotal, LinearLayout statusLayout,
      View statusLine, AppCompatTextView tvStatus, AppCompatTextView tvTitle) {
    // BottomDialogLibraryFilterBindingImpl passes 0 as _localFieldCount, so no observable fields
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllItems = btnAllItems;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnCurrentRead = btnCurrentRead;
    this.btnDownloaded = btnDownloaded;
    this.btnFinishedRead = btnFinishedRead;
    this.btnTypeBook = btnTypeBook;
    this.btnTypeProductset = btnTypeProductset;
    this.btnTypeTotal = btnTypeTotal;
    this.statusLayout = statusLayout;
    this.statusLine = statusLine;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<BottomDialogLibraryFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogLibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<BottomDialogLibraryFilterBinding>inflateInternal(inflater, R.layout.bottom_dialog_library_filter, null, false, component);
  }

  @NonNull
  public static BottomDialogLibraryFilterBinding bind(@NonNull View view) {
    // Forwards with the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomDialogLibraryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view. The cast relies on that
    // class being this one or a subclass.
    return (BottomDialogLibraryFilterBinding)bind(component, view, R.layout.bottom_dialog_library_filter);
  }
}
