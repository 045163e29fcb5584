/*
 * Holds typed references to four views of the view_holder_ebook_detail_novel_set layout, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with this layout id. Every bind overload
 * ends in the base class bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The view fields are set once through the protected
 * constructor and are final, so they never point elsewhere afterwards.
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
 * Binding for R.layout.view_holder_ebook_detail_novel_set.
 */
public abstract class ViewHolderEbookDetailNovelSetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTotalEbook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSeeMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListBook;

  /**
   * Subclasses pass in the views they located in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track for change callbacks.
   */
  protected ViewHolderEbookDetailNovelSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvTotalEbook,
      androidx.appcompat.widget.AppCompatTextView tvSeeMore,
      androidx.recyclerview.widget.RecyclerView rvListBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTotalEbook = tvTotalEbook;
    this.tvSeeMore = tvSeeMore;
    this.rvListBook = rvListBook;
  }

  /**
   * Use this form for list rows: passing the parent with attachToRoot false keeps the root's XML
   * layout params but leaves the view unattached, as RecyclerView needs when it adds the row
   * itself.
   */
  @NonNull
  public static ViewHolderEbookDetailNovelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailNovelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookDetailNovelSetBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_novel_set, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater drops the layout params declared on the root element, so any
   * width or height set there is lost.
   */
  @NonNull
  public static ViewHolderEbookDetailNovelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailNovelSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false here mean the returned view has no parent and no generated layout
    // params.
    return ViewDataBinding.<ViewHolderEbookDetailNovelSetBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_novel_set, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component, instead of inflating a new tree.
   */
  public static ViewHolderEbookDetailNovelSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailNovelSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEbookDetailNovelSetBinding)bind(component, view, R.layout.view_holder_ebook_detail_novel_set);
  }
}
