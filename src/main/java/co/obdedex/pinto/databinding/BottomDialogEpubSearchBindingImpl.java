/*
 * Concrete binding for bottom_dialog_epub_search. It maps the inflated view tree into six slots,
 * passes them to the abstract parent, and keeps a dirty flag that decides whether a rebind is
 * pending. There are no binding expressions, so executeBindings only clears the flag.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.obdedex.pinto.R;
import co.obdedex.pinto.ui.library.SearchView;

import com.pnikosis.materialishprogress.ProgressWheel;

public class BottomDialogEpubSearchBindingImpl extends BottomDialogEpubSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the
    // root, which the constructor casts to lnRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.view_flipper, 2);
    sViewsWithIds.put(R.id.rv_search_result, 3);
    sViewsWithIds.put(R.id.layout_loading, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }

  public BottomDialogEpubSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomDialogEpubSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (ProgressWheel) bindings[5]
        , (RecyclerView) bindings[3]
        , (SearchView) bindings[1]
        , (ViewFlipper) bindings[2]
        );
    // Clears the root's tag after mapping. setRootTag then links this binding to the root view, so
    // a later bind on that view finds it.
    this.lnRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for every view. executeBindings resets the flag to 0, so
        // hasPendingBindings stays true from construction until the first rebind runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
