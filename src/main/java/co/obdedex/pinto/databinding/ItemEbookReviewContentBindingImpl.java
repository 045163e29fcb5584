/*
 * Implements the item_ebook_review_content binding. Its public constructor lets mapBindings
 * traverse the view tree once, placing the root at slot 0 and each view from the static id table
 * at its mapped slot of a seventeen-entry array. The private constructor casts those slots into
 * the superclass fields and keeps the root separately. With no layout variables or observed
 * fields, the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ItemEbookReviewContentBindingImpl extends ItemEbookReviewContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 cover every non-root view field. The size 17 passed to mapBindings is the
        // highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_reviewer, 1);
        sViewsWithIds.put(R.id.imv_reviewer_image, 2);
        sViewsWithIds.put(R.id.ll_username, 3);
        sViewsWithIds.put(R.id.tv_reviewer_name, 4);
        sViewsWithIds.put(R.id.tv_reviewer_publish_date, 5);
        sViewsWithIds.put(R.id.rating_review, 6);
        sViewsWithIds.put(R.id.tv_rating_number, 7);
        sViewsWithIds.put(R.id.tv_reviewer_message, 8);
        sViewsWithIds.put(R.id.tv_reviewer_message_place_holder, 9);
        sViewsWithIds.put(R.id.layout_see_more, 10);
        sViewsWithIds.put(R.id.btn_see_more_review_message, 11);
        sViewsWithIds.put(R.id.ic_see_more, 12);
        sViewsWithIds.put(R.id.btn_see_less_review_message, 13);
        sViewsWithIds.put(R.id.tv_see_less_review_message, 14);
        sViewsWithIds.put(R.id.ic_see_less_review_message, 15);
        sViewsWithIds.put(R.id.layout_review_action, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEbookReviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemEbookReviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 13 comes first.
        // A mismatched index would bind the wrong view or fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is kept as mboundView0 and its tag is cleared after mapping.
        // setRootTag then attaches this binding to the root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, and this call, made from the constructor, narrows
                // it to bit 0. Until executeBindings runs, hasPendingBindings returns true.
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
        // No observable fields are registered, since the local field count is 0, so no change
        // notification can request a rebind.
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
