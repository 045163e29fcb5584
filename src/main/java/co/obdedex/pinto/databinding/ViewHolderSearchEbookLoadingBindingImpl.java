/*
 * Concrete binding for the search ebook loading layout. Its constructor walks the inflated tree
 * once and fills a nine-slot array. It passes the root shimmer view and the inner linear layout up
 * to the base class, and wraps each of the seven remaining slots in a
 * ViewHolderExploreEbookShimmerBinding. The class has no variables and no observed fields, so
 * rebinding only moves a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewHolderSearchEbookLoadingBindingImpl extends ViewHolderSearchEbookLoadingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds views only through the tags set in the layout
        // and uses no id-to-slot table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding1;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding2;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding3;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding4;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding5;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding6;
    @Nullable
    private final ViewHolderExploreEbookShimmerBinding shimmerBinding7;

    public ViewHolderSearchEbookLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, slot 1 the linear layout, and slots 2 to 8 are the seven
        // shimmer rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchEbookLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // An empty slot leaves the field null instead of passing null to bind. The same pattern
        // repeats for slots 3 to 8.
        this.shimmerBinding1 = bindings[2] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerBinding2 = bindings[3] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.shimmerBinding3 = bindings[4] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.shimmerBinding4 = bindings[5] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.shimmerBinding5 = bindings[6] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.shimmerBinding6 = bindings[7] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.shimmerBinding7 = bindings[8] != null ? ViewHolderExploreEbookShimmerBinding.bind((android.view.View) bindings[8]) : null;
        // Clears the tags the layout used to mark these views for mapping, which frees them for
        // other use.
        this.shimmerLayout.setTag(null);
        this.viewLoading.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Leaves a rebind pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so setting it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts with every bit set, so this returns true even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, but no value is stored, because the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind follows
        // from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are copied into views. Clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
