/*
 * Concrete binding for the explore ebook item layout. The static block fills sViewsWithIds with
 * the slot for each view id. The public constructor lets mapBindings walk the view tree into a
 * 26-slot array, and the private constructor hands those slots to the superclass in its parameter
 * order. The layout has no variables or observed fields. The dirty-flag methods therefore only
 * track whether a rebind is pending, and executeBindings just clears that flag.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.obdedex.pinto.R;

public class ViewHolderExploreEbookItemBindingImpl extends ViewHolderExploreEbookItemBinding {

  /**
   * There are no included layouts, so mapBindings receives null for includes.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * 25 ids use slots 1 to 25 and the array needs 26 entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_imv_cover, 1);
    sViewsWithIds.put(R.id.imv_cover, 2);
    sViewsWithIds.put(R.id.view_promotion_countdown_badge, 3);
    sViewsWithIds.put(R.id.tv_promotion_countdown_badge, 4);
    sViewsWithIds.put(R.id.show_badge_vol, 5);
    sViewsWithIds.put(R.id.tv_badge_vol, 6);
    sViewsWithIds.put(R.id.imv_rank_badge, 7);
    sViewsWithIds.put(R.id.tv_rank_badge, 8);
    sViewsWithIds.put(R.id.view_bestseller_badge, 9);
    sViewsWithIds.put(R.id.imv_best_seller_badge, 10);
    sViewsWithIds.put(R.id.tv_bestseller_badge, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_publisher, 13);
    sViewsWithIds.put(R.id.imv_rating, 14);
    sViewsWithIds.put(R.id.tv_rating, 15);
    sViewsWithIds.put(R.id.tv_catgory, 16);
    sViewsWithIds.put(R.id.tv_description, 17);
    sViewsWithIds.put(R.id.linearLayout, 18);
    sViewsWithIds.put(R.id.tv_price, 19);
    sViewsWithIds.put(R.id.tv_percent_discount, 20);
    sViewsWithIds.put(R.id.tv_existing_price, 21);
    sViewsWithIds.put(R.id.imv_cover_mask, 22);
    sViewsWithIds.put(R.id.linearLayout2, 23);
    sViewsWithIds.put(R.id.imv_btn_add_wishlist, 24);
    sViewsWithIds.put(R.id.tv_status, 25);
  }

  public ViewHolderExploreEbookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 26 passed here must stay one more than the highest slot in sViewsWithIds, which is 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ViewHolderExploreEbookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type at that parameter position. For example, tv_title was put
    // at slot 12, so bindings[12] becomes tvTitle, and slot 0, the root, becomes
    // viewExploreEbookItem. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        );
    // Clears the root's tag, then setRootTag ties this binding to the root view.
    this.viewExploreEbookItem.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags. invalidateAll replaces that
    // value with 1 and requests a rebind, so a binding is pending from construction onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the dirty state with the single bit 1. Any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use when writing the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and true is returned without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so executing only resets the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
