/*
 * Builds the wish-list binding from an inflated tree. mapBindings fills a 26-slot array: slots 9
 * through 25 are found through the id table, while slot 0 (the root), slot 1 and slots 2 through 8
 * have no id entry. The constructor passes eighteen views to the parent in name order. It wraps
 * slots 2 to 8 in seven bindings of the same class, clears the tags it used and requests a first
 * rebind. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityWishListBindingImpl extends ActivityWishListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 9 because slots 0 through 8 are filled without an id entry.
    sViewsWithIds.put(R.id.li_toolbar, 9);
    sViewsWithIds.put(R.id.btn_back, 10);
    sViewsWithIds.put(R.id.tv_title_toolbar, 11);
    sViewsWithIds.put(R.id.vf_wish_list_header, 12);
    sViewsWithIds.put(R.id.btn_edit, 13);
    sViewsWithIds.put(R.id.btn_cancel, 14);
    sViewsWithIds.put(R.id.swipeRefresh, 15);
    sViewsWithIds.put(R.id.vf_wish_list_content, 16);
    sViewsWithIds.put(R.id.rv_wish_list, 17);
    sViewsWithIds.put(R.id.view_empty, 18);
    sViewsWithIds.put(R.id.view_loading, 19);
    sViewsWithIds.put(R.id.non_login_layout, 20);
    sViewsWithIds.put(R.id.btn_login, 21);
    sViewsWithIds.put(R.id.vf_wish_list_footer, 22);
    sViewsWithIds.put(R.id.btn_go_to_cart, 23);
    sViewsWithIds.put(R.id.btn_select_all, 24);
    sViewsWithIds.put(R.id.btn_delete, 25);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView1;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView11;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView12;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView13;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView14;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView15;

  @Nullable
  private final ViewHolderWishListItemShimmerBinding mboundView16;

  public ActivityWishListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-six slots span 0 through 25, the largest index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityWishListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example R.id.btn_back
    // maps to 10, so bindings[10] is the first argument, btnBack.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[23]
        , (androidx.appcompat.widget.AppCompatButton) bindings[21]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.ViewFlipper) bindings[16]
        , (android.widget.ViewFlipper) bindings[22]
        , (android.widget.ViewFlipper) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2 through 8 each become a separate binding of the same class, seven in all; an empty
    // slot leaves its field null instead of failing.
    this.mboundView1 = bindings[2] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView11 = bindings[3] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView12 = bindings[4] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView13 = bindings[5] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView14 = bindings[6] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[6]) : null;
    this.mboundView15 = bindings[7] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[7]) : null;
    this.mboundView16 = bindings[8] != null ? co.obdedex.pinto.databinding.ViewHolderWishListItemShimmerBinding.bind((android.view.View) bindings[8]) : null;
    // shimmerLayout came from slot 1, which has no id entry, so its tag is cleared as the root's
    // was.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true straight after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock because requestRebind may run the binding later while this flag
      // changes.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables; any id returns true and nothing is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing bindings just marks them done.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
