/*
 * Binds the delete-account layout's views to the fields of ActivityDeleteAccountBinding and
 * evaluates no data expressions. One mapBindings pass fills a 23-slot array using the static id
 * table and the root's binding tag. The private constructor casts the slots into the superclass
 * fields and registers this binding on the root. The dirty flag only tracks whether a rebind is
 * pending.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 1 to 22. Slot 0 is the root LinearLayout, reached through its binding
        // tag, so it has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.delete_account_layout, 2);
        sViewsWithIds.put(R.id.tv_page_label, 3);
        sViewsWithIds.put(R.id.tv_announce, 4);
        sViewsWithIds.put(R.id.tv_announce_note, 5);
        sViewsWithIds.put(R.id.transaction_detail_layout, 6);
        sViewsWithIds.put(R.id.tv_transaction_label, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_remaining_label, 9);
        sViewsWithIds.put(R.id.tv_remaining_data, 10);
        sViewsWithIds.put(R.id.tv_vat_label, 11);
        sViewsWithIds.put(R.id.tv_vat_data, 12);
        sViewsWithIds.put(R.id.tv_fee_label, 13);
        sViewsWithIds.put(R.id.tv_fee_data, 14);
        sViewsWithIds.put(R.id.amount_view, 15);
        sViewsWithIds.put(R.id.tv_amount_label, 16);
        sViewsWithIds.put(R.id.tv_amount_data, 17);
        sViewsWithIds.put(R.id.kyc_note_layout, 18);
        sViewsWithIds.put(R.id.tv_kyc_note, 19);
        sViewsWithIds.put(R.id.btn_register, 20);
        sViewsWithIds.put(R.id.checkbox_agree, 21);
        sViewsWithIds.put(R.id.btnDeleteAccount, 22);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus 22 id slots; the count must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Arguments follow the superclass parameter
        // order, so slot 15 (amount view) is passed first and slot 1 (close control) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's binding tag and then calling setRootTag lets a later bind on this
        // root return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which with no expressions does nothing beyond clearing the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings stays true until executeBindings
                // resets it to 0.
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
        // No observables are registered, so change callbacks never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as nothing is bound from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
