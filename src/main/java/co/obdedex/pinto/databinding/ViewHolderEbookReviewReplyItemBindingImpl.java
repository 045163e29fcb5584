/*
 * Concrete binding for the reply item layout. The constructor maps 13 slots, slot 0 for the root
 * and 1 to 12 for views found by id, then queues a first rebind. With no variables, expressions or
 * included layouts, a single dirty bit exists: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it. When nested in the review content binding, that parent drives
 * these calls on it.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderEbookReviewReplyItemBindingImpl extends ViewHolderEbookReviewReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Ids map to slots 1 to 12, and the array size 13 leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_reply_see_more, 1);
        sViewsWithIds.put(R.id.tv_review_deleted, 2);
        sViewsWithIds.put(R.id.view_reply, 3);
        sViewsWithIds.put(R.id.imv_writer, 4);
        sViewsWithIds.put(R.id.ll_writer_user, 5);
        sViewsWithIds.put(R.id.tv_writer_name, 6);
        sViewsWithIds.put(R.id.tv_replies_date, 7);
        sViewsWithIds.put(R.id.btn_reply_setting, 8);
        sViewsWithIds.put(R.id.tv_replies_message, 9);
        sViewsWithIds.put(R.id.layout_like_reply, 10);
        sViewsWithIds.put(R.id.imv_like__reply_icon, 11);
        sViewsWithIds.put(R.id.tv_like_reply_count, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderEbookReviewReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHolderEbookReviewReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, which was needed only while mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole binding.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notice counts as no change and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
