/*
 * Declares typed view fields for the wish-list screen and the static factories that produce them.
 * The inflate overloads differ only in whether the caller supplies a parent, attach choice or
 * binding component; defaults are filled in and all end in inflateInternal with
 * activity_wish_list. bind attaches a binding to a view that was inflated elsewhere. A subclass
 * finds the views and calls the protected constructor, which stores each one once in a final
 * field.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.obdedex.pinto.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityWishListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final AppCompatButton btnGoToCart;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox btnSelectAll;

  @NonNull
  public final LinearLayout liToolbar;

  @NonNull
  public final LinearLayout nonLoginLayout;

  @NonNull
  public final RecyclerView rvWishList;

  /**
   * Typed as a plain LinearLayout; viewLoading, by contrast, is the ShimmerFrameLayout.
   */
  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvTitleToolbar;

  /**
   * Three separate ViewFlipper fields exist, one each for content, footer and header, and each
   * switches its own children independently.
   */
  @NonNull
  public final ViewFlipper vfWishListContent;

  @NonNull
  public final ViewFlipper vfWishListFooter;

  @NonNull
  public final ViewFlipper vfWishListHeader;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final ShimmerFrameLayout viewLoading;

  /**
   * Parameters come in name order, not layout order; the subclass maps each from its slot in the
   * bindings array, for example btnBack from slot 10.
   */
  protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, AppCompatTextView btnCancel, AppCompatTextView btnDelete,
      AppCompatImageButton btnEdit, AppCompatButton btnGoToCart, AppCompatButton btnLogin,
      AppCompatCheckBox btnSelectAll, LinearLayout liToolbar, LinearLayout nonLoginLayout,
      RecyclerView rvWishList, LinearLayout shimmerLayout, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView tvTitleToolbar, ViewFlipper vfWishListContent, ViewFlipper vfWishListFooter,
      ViewFlipper vfWishListHeader, LinearLayout viewEmpty, ShimmerFrameLayout viewLoading) {
    // _localFieldCount tells the parent how many observable fields are tracked before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnGoToCart = btnGoToCart;
    this.btnLogin = btnLogin;
    this.btnSelectAll = btnSelectAll;
    this.liToolbar = liToolbar;
    this.nonLoginLayout = nonLoginLayout;
    this.rvWishList = rvWishList;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vfWishListContent = vfWishListContent;
    this.vfWishListFooter = vfWishListFooter;
    this.vfWishListHeader = vfWishListHeader;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
  }

  /**
   * Uses the default binding component while keeping the caller's parent and attach choice.
   */
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always describes activity_wish_list.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root is inflated detached and without container layout params.
   */
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
  }

  /**
   * For a view that already exists, for instance one inflated by a host, using the default
   * component.
   */
  public static ActivityWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, and the result is cast to
    // this type.
    return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
  }
}
