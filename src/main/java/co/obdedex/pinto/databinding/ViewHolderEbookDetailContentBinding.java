/*
 * Declares the typed view fields for the ebook detail content layout and the factory methods that
 * produce them. The data binding library picks the concrete subclass when inflateInternal or bind
 * resolves R.layout.view_holder_ebook_detail_content. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderEbookDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected because callers get instances through inflate or bind, and the subclass passes in
   * the views already cast.
   */
  protected ViewHolderEbookDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContent = linearContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewHolderEbookDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes on to the library, which adds the inflated view to container when it is
    // true.
    return ViewDataBinding.<ViewHolderEbookDetailContentBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_content, container, attachToParent, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a container, the view is not attached and has no parent layout params.
    return ViewDataBinding.<ViewHolderEbookDetailContentBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_content, null, false, component);
  }

  @NonNull
  public static ViewHolderEbookDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout, so that its layout id maps to this
    // binding type.
    return (ViewHolderEbookDetailContentBinding)bind(component, view, R.layout.view_holder_ebook_detail_content);
  }
}
