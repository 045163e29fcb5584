/*
 * Concrete binding for the search user loading layout. Its constructor maps the inflated tree into
 * nine slots and passes slot 0, the root shimmer view, and slot 1, the linear layout, to the base
 * class. It wraps slots 2 to 8 in ViewHolderSearchUserShimmerBinding. There are no variables or
 * observed fields, so the rebind cycle is only a dirty flag: set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewHolderSearchUserLoadingBindingImpl extends ViewHolderSearchUserLoadingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings places views only by the tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding1;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding2;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding3;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding4;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding5;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding6;
    @Nullable
    private final ViewHolderSearchUserShimmerBinding shimmerBinding7;

    public ViewHolderSearchUserLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root, the linear layout and seven shimmer rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchUserLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // An empty slot gives a null field. Otherwise bind requires the row to contain imv_cover,
        // tv_publisher and tv_title and throws if one is missing, which aborts this constructor.
        this.shimmerBinding1 = bindings[2] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerBinding2 = bindings[3] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.shimmerBinding3 = bindings[4] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.shimmerBinding4 = bindings[5] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.shimmerBinding5 = bindings[6] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.shimmerBinding6 = bindings[7] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.shimmerBinding7 = bindings[8] != null ? ViewHolderSearchUserShimmerBinding.bind((android.view.View) bindings[8]) : null;
        // Frees the tags that marked these views for mapping.
        this.shimmerLayout.setTag(null);
        this.viewLoading.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Ensures a rebind is pending once construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true until executeBindings first
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id but keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
