/*
 * Builds the reader screen's binding from a four-slot view array: the root DrawerLayout is slot 0
 * and the id table fills slots 1 to 3. The root goes into the public drawerLayout field. The flag
 * methods only note whether a rebind has been asked for, because executeBindings updates no view.
 */
package com.obdedex.epubreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdedex.epubreader.R;

/**
 * Concrete binding for fragment_epub_reader: the views are found by their ids; the layout has no variables.
 */
public class FragmentEpubReaderBindingImpl extends FragmentEpubReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // drawerLayout has no entry because, as the root, it takes slot 0; content is 1,
        // loadingViewFragment 2 and rcWebView 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.loadingViewFragment, 2);
        sViewsWithIds.put(R.id.rcWebView, 3);
    }

    public FragmentEpubReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEpubReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // drawerLayout is the second parameter but reads slot 0, as the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.obdedex.epubreader.view.LoadingView) bindings[2], (com.obdedex.epubreader.view.DirectionalViewpager) bindings[3]
            );
        // The root's plain tag is cleared before setRootTag records this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
