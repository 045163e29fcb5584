/*
 * Binds activity_search, whose tree holds an included placeholder layout with its own binding. The
 * static tables map ten views with ids and that include into a twelve-slot array. The constructor
 * passes the slots to the superclass fields and registers the placeholder binding as a child. From
 * then on, invalidation, pending checks, the lifecycle owner and executeBindings all reach the
 * child as well.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. setIncludes for view 2, the view flipper mapped to slot 2 below,
        // puts the view_item_search_history_place_holder binding in slot 4, so the id table skips
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_item_search_history_place_holder"},
            new int[] {4},
            new int[] {R.layout.view_item_search_history_place_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 1);
        sViewsWithIds.put(R.id.view_flipper_toolbar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.view_flipper_search, 5);
        sViewsWithIds.put(R.id.tv_search_history, 6);
        sViewsWithIds.put(R.id.shimmer_search_history_loading, 7);
        sViewsWithIds.put(R.id.rv_search_history, 8);
        sViewsWithIds.put(R.id.shimmer_search_tag_suggestion_loading, 9);
        sViewsWithIds.put(R.id.rv_search_tag_suggestion, 10);
        sViewsWithIds.put(R.id.rv_suggestion, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12: the root, ten ids and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts must match the table, so bindings[4] has to be
        // the placeholder binding and not a view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ViewFlipper) bindings[2]
            , (co.obdedex.pinto.ui.library.SearchView) bindings[3]
            , (co.obdedex.pinto.databinding.ViewItemSearchHistoryPlaceHolderBinding) bindings[4]
            , (android.widget.ViewFlipper) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The root LinearLayout stays in slot 0 and is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the placeholder binding a child of this one, so that it rebinds with it.
        setContainedBinding(this.searchViewPlaceHolder);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a single call marks both bindings dirty.
        searchViewPlaceHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child alone is enough to report pending work.
        if (searchViewPlaceHolder.hasPendingBindings()) {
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
        // Gives the included layout the same lifecycle owner as this binding.
        searchViewPlaceHolder.setLifecycleOwner(lifecycleOwner);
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
        // The child's bindings run inside this pass, after this binding's own flag is cleared.
        executeBindingsOn(searchViewPlaceHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
