/*
 * Finds the transaction-history item's views by id in a single pass, hands them to the parent
 * constructor, and tracks whether a rebind is pending in one dirty-flag word. The class binds no
 * variables or observable fields, so executeBindings only clears the flag. invalidateAll sets the
 * flag and requests a rebind, and hasPendingBindings reports whether it is still set. The
 * constructor runs mapBindings first, then stores the views, tags the root and calls invalidateAll
 * last.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderTransactionHistoryItemBindingImpl extends ViewHolderTransactionHistoryItemBinding {

    /**
     * Null means the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // slots 1 to 13 are used and mapBindings is asked for 14. For example, R.id.btn_detail
        // maps to 13, so bindings[13] becomes btnDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_create_date, 2);
        sViewsWithIds.put(R.id.tv_transaction_title, 3);
        sViewsWithIds.put(R.id.imv_transaction_id, 4);
        sViewsWithIds.put(R.id.tv_transaction_id, 5);
        sViewsWithIds.put(R.id.tv_transaction_amount_title, 6);
        sViewsWithIds.put(R.id.tv_transaction_count, 7);
        sViewsWithIds.put(R.id.tv_transaction_price_title, 8);
        sViewsWithIds.put(R.id.tv_transaction_amount, 9);
        sViewsWithIds.put(R.id.tv_transaction_method_title, 10);
        sViewsWithIds.put(R.id.tv_transaction_payment_method, 11);
        sViewsWithIds.put(R.id.tv_expire, 12);
        sViewsWithIds.put(R.id.btn_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ViewHolderTransactionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 14-entry array using sViewsWithIds before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderTransactionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number given in sViewsWithIds. The field count of 0 agrees
        // with onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root LinearLayout before setRootTag ties this binding to the
        // root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests happens after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables with flags
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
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
        // mDirtyFlags is read and written only under the lock on this object, so this clear cannot
        // interleave with invalidateAll setting the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
