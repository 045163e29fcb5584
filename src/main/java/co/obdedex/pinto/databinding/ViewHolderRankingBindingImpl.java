/*
 * Concrete ViewHolderRankingBinding whose root is a LinearLayout holding the three ranking rows. A
 * static table maps R.id.l_ranking_a, _b and _c to slots 1 to 3. The public constructor has
 * mapBindings fill a four-slot array, and the private one wraps those slots in ItemRankingBinding
 * instances for the parent constructor. A dirty-flag long, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which updates no
 * views.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderRankingBindingImpl extends ViewHolderRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the bindings indexes read in the private constructor. Slot 0
    // is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_ranking_a, 1);
    sViewsWithIds.put(R.id.l_ranking_b, 2);
    sViewsWithIds.put(R.id.l_ranking_c, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewHolderRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers the root plus the three ranking rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewHolderRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A row missing from the inflated tree leaves its slot null, and its field then receives null.
    super(bindingComponent, root, 0
        , bindings[1] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? co.obdedex.pinto.databinding.ItemRankingBinding.bind((android.view.View) bindings[3]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules executeBindings, so the first pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending. This overwrites the all-ones value the field starts
        // with, during construction.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the only work, so hasPendingBindings reports false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
