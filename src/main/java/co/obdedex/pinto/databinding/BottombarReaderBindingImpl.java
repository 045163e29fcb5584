/*
 * Concrete binding for R.layout.bottombar_reader. It maps view ids to slots in a bindings array,
 * passes those slots to the superclass constructor in that constructor's order, and tracks whether
 * a rebind is pending. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no work on the views. mDirtyFlags is the only shared state,
 * and invalidateAll, hasPendingBindings and executeBindings all read and write it under the
 * instance lock.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottombarReaderBindingImpl extends BottombarReaderBinding  {

    /**
     * There are no included layouts, so there are no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_mode, 1);
        sViewsWithIds.put(R.id.viewProgress, 2);
        sViewsWithIds.put(R.id.layout_page, 3);
        sViewsWithIds.put(R.id.tv_center_top_bar, 4);
        sViewsWithIds.put(R.id.btn_list, 5);
        sViewsWithIds.put(R.id.iv_list, 6);
        sViewsWithIds.put(R.id.tv_list, 7);
        sViewsWithIds.put(R.id.btn_single_page, 8);
        sViewsWithIds.put(R.id.iv_single_page, 9);
        sViewsWithIds.put(R.id.tv_single_page, 10);
        sViewsWithIds.put(R.id.btn_dual_page, 11);
        sViewsWithIds.put(R.id.iv_dual_page, 12);
        sViewsWithIds.put(R.id.tv_dual_page, 13);
        sViewsWithIds.put(R.id.btn_setting, 14);
        sViewsWithIds.put(R.id.iv_setting, 15);
        sViewsWithIds.put(R.id.tv_setting, 16);
        sViewsWithIds.put(R.id.btn_lock_zoom, 17);
        sViewsWithIds.put(R.id.iv_lock_zoom, 18);
        sViewsWithIds.put(R.id.tv_lock_zoom, 19);
        sViewsWithIds.put(R.id.btn_unlock_zoom, 20);
        sViewsWithIds.put(R.id.iv_unlock_zoom, 21);
        sViewsWithIds.put(R.id.tv_unlock_zoom, 22);
        sViewsWithIds.put(R.id.btn_bookmark, 23);
        sViewsWithIds.put(R.id.iv_bookmark, 24);
        sViewsWithIds.put(R.id.tv_bookmark, 25);
        sViewsWithIds.put(R.id.hideMode, 26);
        sViewsWithIds.put(R.id.tv_center_top_bar_hide, 27);
    }

    public BottombarReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 28 slots: the root plus the 27 ids in sViewsWithIds. The count has to
        // cover the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BottombarReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // R.id.btn_bookmark maps to 23, so bindings[23] goes second and becomes btnBookmark, while
        // the root in bindings[0] becomes bottomBar. The 0 means there are no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this layout uses, then asks the runtime to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is pending. The read takes the same lock as the writers,
        // so it never sees a stale value from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, and the id and value are never read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the dirty flag. There are no binding expressions, so nothing is written to the
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
