/*
 * Gives a data-binding object for the order-by-volume bottom dialog layout, which has no bound
 * variables. The public constructor maps the layout's 13 view slots and passes the twelve views
 * that have ids to the superclass. It then marks the binding dirty. executeBindings later only
 * clears that dirty state, so the class tracks whether a rebind is pending and never changes view
 * content.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomDialogLibraryProductSetOrderByVolBindingImpl extends BottomDialogLibraryProductSetOrderByVolBinding {

    /**
     * Always null, because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // twelve ids fill slots 1 to 12; for example, R.id.btn_confirm lands in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.btn_lasted_read, 3);
        sViewsWithIds.put(R.id.tv_lasted_read, 4);
        sViewsWithIds.put(R.id.iv_lasted_read, 5);
        sViewsWithIds.put(R.id.btn_order_by_vol_desc, 6);
        sViewsWithIds.put(R.id.tv_order_by_vol_desc, 7);
        sViewsWithIds.put(R.id.iv_order_by_vol_desc, 8);
        sViewsWithIds.put(R.id.btn_order_by_vol_asc, 9);
        sViewsWithIds.put(R.id.tv_order_by_vol_asc, 10);
        sViewsWithIds.put(R.id.iv_order_by_vol_asc, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BottomDialogLibraryProductSetOrderByVolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is one root slot plus the twelve entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BottomDialogLibraryProductSetOrderByVolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The views follow the superclass's
        // parameter order, not slot order, so slot 2 (btnClose) comes first and slot 1 (tvTitle)
        // comes last.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (AppCompatButton) bindings[12]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views; clearing the flags makes hasPendingBindings
        // report false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
