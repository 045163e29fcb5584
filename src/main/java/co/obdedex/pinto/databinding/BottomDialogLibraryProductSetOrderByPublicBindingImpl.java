/*
 * Builds the bottom-dialog binding from the inflated tree. A static table places fourteen view ids
 * in slots 1 to 14, and mapBindings fills a 15-slot array with the LinearLayout root at slot 0.
 * The private constructor casts each slot and hands the views to the superclass in slot order.
 * With no variables or observed fields, the only state is a dirty flag that the constructor sets
 * and executeBindings clears.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomDialogLibraryProductSetOrderByPublicBindingImpl extends BottomDialogLibraryProductSetOrderByPublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fourteen ids take slots 1 to 14 in the order of the superclass arguments. For
        // example, R.id.iv_order_by_public_asc sits at 10 and is cast to AppCompatImageView as the
        // tenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btn_lasted_read, 2);
        sViewsWithIds.put(R.id.tv_lasted_read, 3);
        sViewsWithIds.put(R.id.iv_lasted_read, 4);
        sViewsWithIds.put(R.id.btn_order_by_public_desc, 5);
        sViewsWithIds.put(R.id.tv_order_by_public_desc, 6);
        sViewsWithIds.put(R.id.iv_order_by_public_desc, 7);
        sViewsWithIds.put(R.id.btn_order_by_public_asc, 8);
        sViewsWithIds.put(R.id.tv_order_by_public_asc, 9);
        sViewsWithIds.put(R.id.iv_order_by_public_asc, 10);
        sViewsWithIds.put(R.id.btn_order_by_file_update_at, 11);
        sViewsWithIds.put(R.id.tv_order_by_file_update_at, 12);
        sViewsWithIds.put(R.id.iv_order_by_file_update_at, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomDialogLibraryProductSetOrderByPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomDialogLibraryProductSetOrderByPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each bindings[i] cast must match the view class at that id in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding rather than its layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
            // The flag is nonzero from the constructor's invalidateAll until executeBindings
            // clears it, so a new binding reports one pending pass.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this does; no views are written because there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
