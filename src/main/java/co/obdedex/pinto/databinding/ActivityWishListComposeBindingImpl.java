/*
 * Wraps the wish-list layout whose root is itself a ComposeView. mapBindings fills a single slot
 * with no id table, and that root becomes the parent's one field. Its tag is cleared, the binding
 * is stored on the root, and a first rebind is requested. No variables or observed fields exist,
 * so a rebind only resets the dirty flag.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWishListComposeBindingImpl extends ActivityWishListComposeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null table means no view is looked up by id; the one slot is the root.
    sViewsWithIds = null;
  }

  public ActivityWishListComposeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityWishListComposeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is both the root and wishlistComposeView, so the field and the root are the same
    // view.
    super(bindingComponent, root, 0, (androidx.compose.ui.platform.ComposeView) bindings[0]
        );

    // Clears the root's tag before setRootTag stores this binding on it.
    this.wishlistComposeView.setTag(null);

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared; every id answers true and the value is ignored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag needs clearing, because there is nothing to bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
