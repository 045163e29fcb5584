/*
 * Declares typed references for the ebook detail raw-state layout (see-more and see-less controls,
 * content containers and a RecyclerView) and provides inflate and bind factories for
 * R.layout.view_holder_ebook_detail_contentrawstate. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call the data binding library.
 * The library constructs the concrete subclass, which passes in the views already cast.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;

public abstract class ViewHolderEbookDetailContentrawstateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSeeLess;

  @NonNull
  public final LinearLayout btnSeeMore;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Filled from the root view itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView rvContentRawState;

  /**
   * Callers do not build this directly, and the subclass's argument order must match these
   * parameters one for one.
   */
  protected ViewHolderEbookDetailContentrawstateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSeeLess, LinearLayout btnSeeMore,
      LinearLayout layoutContent, LinearLayout layoutRoot, LinearLayout linearContent,
      RecyclerView rvContentRawState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeLess = btnSeeLess;
    this.btnSeeMore = btnSeeMore;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.linearContent = linearContent;
    this.rvContentRawState = rvContentRawState;
  }

  @NonNull
  public static ViewHolderEbookDetailContentrawstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentrawstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent decides whether the library adds the new view to container.
    return ViewDataBinding.<ViewHolderEbookDetailContentrawstateBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_contentrawstate, container, attachToParent, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentrawstateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentrawstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no container, the view is returned detached.
    return ViewDataBinding.<ViewHolderEbookDetailContentrawstateBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_contentrawstate, null, false, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentrawstateBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailContentrawstateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view was inflated from this layout.
    return (ViewHolderEbookDetailContentrawstateBinding)bind(component, view, R.layout.view_holder_ebook_detail_contentrawstate);
  }
}
