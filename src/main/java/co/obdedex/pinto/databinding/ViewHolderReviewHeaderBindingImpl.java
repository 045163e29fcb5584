/*
 * Concrete ViewHolderReviewHeaderBinding that resolves the header's views once, at construction.
 * The static table sends R.id.rating_review, tv_rating_number, btn_write_review, tv_review_count
 * and imv_sort to slots 1 to 5. mapBindings fills a six-slot array with the ConstraintLayout root
 * in slot 0, and the private constructor casts each slot into the parent's fields. Pending work is
 * a single long under the instance lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without any view update.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderReviewHeaderBindingImpl extends ViewHolderReviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must line up with the indexes cast in the private constructor. Reordering one
    // side alone would cast views to the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rating_review, 1);
    sViewsWithIds.put(R.id.tv_rating_number, 2);
    sViewsWithIds.put(R.id.btn_write_review, 3);
    sViewsWithIds.put(R.id.tv_review_count, 4);
    sViewsWithIds.put(R.id.imv_sort, 5);
  }

  public ViewHolderReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is slot 0 for the root plus the five mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewHolderReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slots arrive out of sequence: 3, 0, 5,
    // 1, 2, 4. A view absent from the tree casts to null rather than throwing.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // constraintRoot is slot 0, the root itself. Its mapping tag is cleared once the slots are
    // filled.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means pending work. This overwrites the all-ones starting value.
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
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset. No view content is set from here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
