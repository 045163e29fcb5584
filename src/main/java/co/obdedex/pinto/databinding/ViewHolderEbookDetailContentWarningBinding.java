/*
 * Declares the typed views of the ebook detail content-warning layout and the factory methods that
 * create or attach a binding for R.layout.view_holder_ebook_detail_content_warning. The views
 * include the see-more and see-less controls, a RecyclerView and a content text view. Each
 * non-deprecated overload fills in DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which calls into the data binding library. The library builds the
 * concrete subclass, which supplies every view already cast.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;

public abstract class ViewHolderEbookDetailContentWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFilterCategory;

  @NonNull
  public final LinearLayout btnSeeLess;

  @NonNull
  public final LinearLayout btnSeeMore;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Filled from the layout's root view rather than from an id'd child, so it is the inflated root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView rvContentRawState;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Parameter order is fixed, because the subclass passes its slots in exactly this order;
   * reordering here without changing it swaps views or fails a cast.
   */
  protected ViewHolderEbookDetailContentWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnFilterCategory, LinearLayout btnSeeLess,
      LinearLayout btnSeeMore, LinearLayout layoutContent, LinearLayout layoutRoot,
      LinearLayout linearContent, RecyclerView rvContentRawState, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterCategory = btnFilterCategory;
    this.btnSeeLess = btnSeeLess;
    this.btnSeeMore = btnSeeMore;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.linearContent = linearContent;
    this.rvContentRawState = rvContentRawState;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewHolderEbookDetailContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout against container and adds the view to it when
    // attachToParent is true.
    return ViewDataBinding.<ViewHolderEbookDetailContentWarningBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_content_warning, container, attachToParent, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the view stays detached and has no parent layout params.
    return ViewDataBinding.<ViewHolderEbookDetailContentWarningBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_content_warning, null, false, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailContentWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if view came from this layout.
    return (ViewHolderEbookDetailContentWarningBinding)bind(component, view, R.layout.view_holder_ebook_detail_content_warning);
  }
}
