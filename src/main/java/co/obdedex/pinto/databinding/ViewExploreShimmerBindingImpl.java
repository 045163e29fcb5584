/*
 * Concrete binding for the explore shimmer layout: a root FrameLayout, a ShimmerFrameLayout with
 * id loading, and an included item-shimmer layout inside it whose binding is held as holderFrame.
 * mapBindings fills three slots (root at 0, the included binding at 1, the shimmer container at
 * 2), and the constructor passes slots 1 and 2 up to the base type. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on holderFrame. As a
 * result, the included layout is invalidated, observed and rebound together with this one.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewExploreShimmerBindingImpl extends ViewExploreShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. The entry says the view in slot 2 contains one
        // include, tagged view_holder_home_ebook_item_shimmer, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(2, 
            new String[] {"view_holder_home_ebook_item_shimmer"},
            new int[] {1},
            new int[] {R.layout.view_holder_home_ebook_item_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The shimmer container is found by its id and stored in slot 2, the same slot named above
        // as the include's parent.
        sViewsWithIds.put(R.id.loading, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewExploreShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExploreShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.obdedex.pinto.databinding.ViewHolderHomeEbookItemShimmerBinding) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.holderFrame);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is marked dirty as well, so a full invalidation reaches both
        // layouts.
        holderFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending: with mDirtyFlags at 0 but holderFrame dirty, this still
        // returns true.
        if (holderFrame.hasPendingBindings()) {
            return true;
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
        // The included binding gets the same owner as this one.
        holderFrame.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings once this binding's own flag is cleared.
        executeBindingsOn(holderFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
