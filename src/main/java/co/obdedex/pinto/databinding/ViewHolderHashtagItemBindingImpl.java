/*
 * Concrete hashtag item binding. mapBindings fills a two-slot array with the root at slot 0 and
 * tvHashtagItem at slot 1. The constructor passes slot 1 to the superclass and keeps the
 * RelativeLayout root privately. The dirty-flag methods only record whether a rebind is pending,
 * because the layout has no variables.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.obdedex.pinto.R;

public class ViewHolderHashtagItemBindingImpl extends ViewHolderHashtagItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 1 is for the text view and slot 0 is the root, hence the array size of 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tvHashtagItem, 1);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewHolderHashtagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewHolderHashtagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // The root is kept here because the superclass has no field for it. The cast requires a
    // RelativeLayout root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    // Clearing the flag is the whole rebind, because no expressions exist.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
