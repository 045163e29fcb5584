/*
 * Builds the user-profile binding from an inflated view tree. mapBindings fills a 15-slot array,
 * locating ten views through the id table; the root and slots 1, 2, 3 and 5 have no id entry. The
 * constructor hands the views to the parent in its field order and binds the nested layouts. It
 * then clears the tags it relied on and marks itself dirty. With no variables or observed fields,
 * a rebind only resets the dirty flag.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1, 2, 3 and 5 are not listed here, and slot 0 is the root, so mapBindings must fill
    // those without an id.
    sViewsWithIds.put(R.id.include_user_profile, 4);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.appbarLayout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.withoutSearchView, 9);
    sViewsWithIds.put(R.id.ivLeftTopBar, 10);
    sViewsWithIds.put(R.id.tvCenterTopBar, 11);
    sViewsWithIds.put(R.id.tb_user_profile, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.vp_user_profile, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final ViewHolderUserProfileHeaderShimmerBinding mboundView1;

  @Nullable
  private final ViewHolderUserProfileTabShimmerBinding mboundView2;

  public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots span 0 through 14, the highest index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , bindings[4] != null ? co.obdedex.pinto.databinding.ItemHeaderUserProfileBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.view.View) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ViewFlipper) bindings[1]
        , (android.widget.ViewFlipper) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 3 and 5 are each wrapped in their own binding class when filled; an empty slot leaves
    // the field null.
    this.mboundView1 = bindings[3] != null ? co.obdedex.pinto.databinding.ViewHolderUserProfileHeaderShimmerBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView2 = bindings[5] != null ? co.obdedex.pinto.databinding.ViewHolderUserProfileTabShimmerBinding.bind((android.view.View) bindings[5]) : null;
    // The two flippers came from slots 1 and 2, which have no id entry, so their tags are cleared
    // here like the root's.
    this.viewFlipperHeader.setTag(null);
    this.viewFlipperToolbar.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the new binding reports pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist in this layout; any id is accepted and the value is dropped.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
