/*
 * Concrete binding for the ebook detail content layout. Two id'd views get slots 1 and 2, and the
 * root LinearLayout takes slot 0 of a three-slot array. The private constructor hands the typed
 * views to the parent class. The layout binds no variables, so the dirty flag only records that a
 * rebind was requested, and executeBindings merely clears it.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderEbookDetailContentBindingImpl extends ViewHolderEbookDetailContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads the same indices: linearContent from slot 1 and tvContent from
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearContent, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ViewHolderEbookDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderEbookDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in its own field because the parent class declares no field for it.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Its tag is cleared before setRootTag stores this binding against root.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from its initial all-ones value to 1 so that the first rebind pass runs.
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
        // No observables are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
