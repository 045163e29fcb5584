/*
 * Wraps an inflated loading-placeholder row whose root is a ShimmerFrameLayout holding a
 * LinearLayout and up to nine ViewHolderExploreEbookShimmerBinding children. The public
 * constructor has mapBindings fill an eleven-slot array from the root view. The private
 * constructor casts slot 0 to the shimmer root and slot 1 to the LinearLayout, then wraps slots 2
 * to 10 in child bindings. Pending work is a single long guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ViewHolderProductSetItemLoadingBindingImpl extends ViewHolderProductSetItemLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings gets no id-to-slot map and no
        // included-layout table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView11;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView12;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView13;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView14;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView15;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView16;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView17;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView18;
    private final co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding mboundView19;
    private final android.widget.LinearLayout mboundView1;

    public ViewHolderProductSetItemLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array: slot 0 for the root, slot 1 for the LinearLayout, and
        // slots 2 to 10 for the nine shimmer children read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderProductSetItemLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 to 10 feed mboundView11 through mboundView19 in order. An empty slot sets that
        // field to null instead of failing the bind.
        this.mboundView11 = bindings[2] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[7]) : null;
        this.mboundView17 = bindings[8] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[8]) : null;
        this.mboundView18 = bindings[9] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[9]) : null;
        this.mboundView19 = bindings[10] != null ? co.obdedex.pinto.databinding.ViewHolderExploreEbookShimmerBinding.bind((View) bindings[10]) : null;
        // Clearing the tags after the slots are filled keeps the lookup tags from staying on the
        // live views.
        this.viewLoading.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so a first pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single set bit. Any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check from another thread sees a consistent value.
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
        // No field of this layout is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: hasPendingBindings turns false and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
