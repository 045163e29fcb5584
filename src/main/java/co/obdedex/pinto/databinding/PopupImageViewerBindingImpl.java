/*
 * Concrete binding for popup_image_viewer, with no variables or observed fields. The constructor
 * lets mapBindings fill a three-slot array from the inflated tree and passes slots 2 and 1 to the
 * parent as btnClose and imageViewer. It keeps slot 0, the RelativeLayout root, in a private field
 * because the parent exposes no root field. A single dirty flag, guarded by the instance lock,
 * records whether executeBindings still has to run.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.github.chrisbanes.photoview.PhotoView;

public class PopupImageViewerBindingImpl extends PopupImageViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // imageViewer takes slot 1 and btnClose slot 2; the constructor's casts rely on these
        // numbers, so changing one means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewer, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PopupImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one slot for the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, hence slot 2
        // before slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first rebind request runs executeBindings once.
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
        // Every variable id is accepted and ignored, since the class holds no variables.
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
            // There is nothing to apply: clearing the flag is all a rebind does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
