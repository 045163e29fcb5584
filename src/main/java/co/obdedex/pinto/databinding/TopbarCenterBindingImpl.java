/*
 * Fills TopbarCenterBinding from a topbar_center root. mapBindings walks the tree once, putting
 * the root in slot 0 and the three views in sViewsWithIds in slots 1 to 3, and the constructor
 * casts each slot to its field. The root RelativeLayout is kept privately as mboundView0 rather
 * than exposed. No variables or observed fields exist, so the dirty flags only track a pending
 * rebind.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class TopbarCenterBindingImpl extends TopbarCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left_top_bar, 1);
    // Slots come from this map, so the constructor passes bindings[1], bindings[3] and bindings[2]
    // to match the base's left, right, center order.
    sViewsWithIds.put(R.id.tv_center_top_bar, 2);
    sViewsWithIds.put(R.id.iv_right_top_bar, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public TopbarCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TopbarCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 holds the root, cast to RelativeLayout. Its tag is cleared before setRootTag attaches
    // this binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
  /**
   * All bits are set until the constructor's invalidateAll lowers this to 0x1. executeBindings
   * then clears it, making hasPendingBindings return false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
