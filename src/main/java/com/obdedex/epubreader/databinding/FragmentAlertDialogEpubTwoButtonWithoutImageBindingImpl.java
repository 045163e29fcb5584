/*
 * Builds the two-button dialog's binding from a six-slot view array whose slot 0 is the root
 * LinearLayout and whose slots 1 to 5 come from the id table. The five views go to the superclass
 * in slot order. Because executeBindings only clears mDirtyFlags, invalidateAll and
 * hasPendingBindings merely track a rebind request.
 */
package com.obdedex.epubreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;

/**
 * Concrete binding for fragment_alert_dialog_epub_two_button_without_image: the views are found by their ids; the layout has no variables.
 */
public class FragmentAlertDialogEpubTwoButtonWithoutImageBindingImpl extends FragmentAlertDialogEpubTwoButtonWithoutImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's casts: btnLeft 1, btnRight 2, tvBtnLeft 3, tvDes
        // 4, tvTitle 5.
        sViewsWithIds.put(R.id.btnLeft, 1);
        sViewsWithIds.put(R.id.btnRight, 2);
        sViewsWithIds.put(R.id.tvBtnLeft, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlertDialogEpubTwoButtonWithoutImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlertDialogEpubTwoButtonWithoutImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2], (com.obdedex.epubreader.view.ElvoRaDbHeavenTextView) bindings[3], (com.obdedex.epubreader.view.ElvoRaDbHeavenTextView) bindings[4], (com.obdedex.epubreader.view.ElvoRaDbHeavenTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag before setRootTag leaves only this binding recorded on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags happen under this object's lock, so a rebind
                // request made on one thread is seen on another.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings is just resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
