/*
 * Fills UltraViewpagerBinding from an ultra_viewpager root whose only bound view is the root
 * itself. With no ids to map, mapBindings needs one slot. The dirty flags only track whether a
 * rebind is pending, since executeBindings has no expressions to apply.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UltraViewpagerBindingImpl extends UltraViewpagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null, because no child views need slots, only the root at slot 0.
    sViewsWithIds = null;
  }

  public UltraViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private UltraViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tmall.ultraviewpager.UltraViewPager) bindings[0]
        );
    // The pager is the root. Its layout tag is cleared before setRootTag attaches this binding to
    // it.
    this.ultraviewpager.setTag(null);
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
   * All bits are set until invalidateAll lowers this to 0x1; executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
