/*
 * Binds the view_holder_ranking layout exactly as ViewHolderRankingBindingImpl does: a
 * LinearLayout root with three ItemRankingBinding rows. The rows come from slots 1 to 3 of a
 * four-slot array that mapBindings fills using the static id table. Dirty-flag handling is also
 * the same: invalidateAll sets one bit, hasPendingBindings tests for non-zero, and executeBindings
 * clears it without touching any view.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderRankingBindingSw600dpV13Impl extends ViewHolderRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // R.id.l_ranking_a, _b and _c go to slots 1, 2 and 3, the indexes the private constructor
    // reads. Slot 0 holds the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_ranking_a, 1);
    sViewsWithIds.put(R.id.l_ranking_b, 2);
    sViewsWithIds.put(R.id.l_ranking_c, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewHolderRankingBindingSw600dpV13Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 must be at least one more than the highest slot in sViewsWithIds, here 3, or reading
    // bindings[3] would go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewHolderRankingBindingSw600dpV13Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each row is bound only when its slot is filled. A missing row passes null to the parent
    // constructor.
    super(bindingComponent, root, 0
        , bindings[1] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[3]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag after mapping keeps the lookup tag off the live view.
    this.mboundView0.setTag(null);
    // Registers this binding on the root, so later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock. The requestRebind below schedules the pass that clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero from construction until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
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
