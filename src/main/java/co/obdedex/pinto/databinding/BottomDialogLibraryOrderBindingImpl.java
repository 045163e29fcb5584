/*
 * Builds the concrete binding for the library order sheet. mapBindings walks the view tree into a
 * 19-slot array, placing each id listed in sViewsWithIds at its slot, and the private constructor
 * casts slots 1 to 18 into the superclass fields. Slot 0, the root LinearLayout, is kept in
 * mboundView0. With no data to bind, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.obdedex.pinto.R;

public class BottomDialogLibraryOrderBindingImpl extends BottomDialogLibraryOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each option takes three consecutive slots in row, label, icon order. For example,
        // lasted_read uses 3, 4 and 5, and lasted_update uses 15, 16 and 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btn_lasted_read, 3);
        sViewsWithIds.put(R.id.tv_lasted_read, 4);
        sViewsWithIds.put(R.id.iv_lasted_read, 5);
        sViewsWithIds.put(R.id.btn_order_by_purchased_date, 6);
        sViewsWithIds.put(R.id.tv_order_by_purchased_date, 7);
        sViewsWithIds.put(R.id.iv_order_by_purchased_date, 8);
        sViewsWithIds.put(R.id.btn_order_by_dsc, 9);
        sViewsWithIds.put(R.id.tv_order_by_dsc, 10);
        sViewsWithIds.put(R.id.iv_order_by_dsc, 11);
        sViewsWithIds.put(R.id.btn_order_by_writer, 12);
        sViewsWithIds.put(R.id.tv_order_by_writer, 13);
        sViewsWithIds.put(R.id.iv_order_by_writer, 14);
        sViewsWithIds.put(R.id.btn_lasted_update, 15);
        sViewsWithIds.put(R.id.tv_lasted_update, 16);
        sViewsWithIds.put(R.id.iv_lasted_update, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomDialogLibraryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot (18) plus one, so every index from 0 to 18 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomDialogLibraryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, which are grouped by view kind, so the
        // slots are not consecutive. The rows are 3, 15, 9, 6 and 12, then the icons 5, 17, 11, 8
        // and 14, then the labels 4, 16, 10, 7 and 13.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 goes to no superclass field. Its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the binding dirty, since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is owed. Right after construction the value is 1, and it
            // stays 1 until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the argument is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all a rebind does here. Afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
