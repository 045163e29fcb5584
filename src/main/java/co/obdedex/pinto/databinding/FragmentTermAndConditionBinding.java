/*
 * Declares the typed handle for the terms and conditions layout. It exposes seven final view
 * fields: the root LinearLayout, a close image, a title, a loading container with its
 * ProgressWheel, the terms RecyclerView and a confirm button. The static factories fill in
 * DataBindingUtil's default component where missing and call ViewDataBinding with
 * R.layout.fragment_term_and_condition. They return the concrete subclass, which finds the views
 * and passes them in this constructor's order.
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
 * Binding for R.layout.fragment_term_and_condition.
 */
public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, which the subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final android.widget.LinearLayout lnRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Holds the loading container, with the ProgressWheel in the next field.
   */
  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final com.pnikosis.materialishprogress.ProgressWheel loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTermAndCon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmTerm;

  /**
   * Parameter order must match the subclass call: root first, then slots 1 to 6 in id-table order.
   * Every field is assigned once here.
   */
  protected FragmentTermAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lnRoot,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      android.widget.LinearLayout llLoading,
      com.pnikosis.materialishprogress.ProgressWheel loading,
      androidx.recyclerview.widget.RecyclerView rvTermAndCon,
      androidx.appcompat.widget.AppCompatButton btnConfirmTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnRoot = lnRoot;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.llLoading = llLoading;
    this.loading = loading;
    this.rvTermAndCon = rvTermAndCon;
    this.btnConfirmTerm = btnConfirmTerm;
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated.
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach leave the caller to add the returned root.
    return ViewDataBinding.<FragmentTermAndConditionBinding>inflateInternal(inflater, R.layout.fragment_term_and_condition, null, false, component);
  }

  public static FragmentTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentTermAndConditionBinding)bind(component, view, R.layout.fragment_term_and_condition);
  }
}
