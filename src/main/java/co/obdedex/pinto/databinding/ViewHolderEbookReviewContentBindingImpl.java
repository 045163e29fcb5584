/*
 * Concrete binding for the review content layout. The constructor locates all 22 slots of the view
 * tree in one pass, registers the two included layouts as child bindings, and queues a first
 * rebind. The layout has no variables or expressions of its own, so the dirty flags only record
 * that a child reported a change or that everything was invalidated. executeBindings therefore
 * just clears them and runs the children's pending bindings. Children report changes through
 * onFieldChange, and hasPendingBindings reads the flags back; every access to mDirtyFlags is made
 * under the instance lock.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.BR;
import co.obdedex.pinto.R;

public class ViewHolderEbookReviewContentBindingImpl extends ViewHolderEbookReviewContentBinding {

    /**
     * Slot 1 (viewReviewer) hosts the reply item at slot 4, and slot 2 (layoutReviewAction) hosts
     * the like button at slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot array size (indices 0 to 21), and it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_holder_ebook_review_reply_item"},
            new int[] {4},
            new int[] {R.layout.view_holder_ebook_review_reply_item});
        sIncludes.setIncludes(2, 
            new String[] {"button_like"},
            new int[] {3},
            new int[] {R.layout.button_like});
        // Maps view ids to slots 5 to 21. Slots 0 to 2 are found through view tags, and slots 3
        // and 4 are the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_review_deleted, 5);
        sViewsWithIds.put(R.id.imv_reviewer_image, 6);
        sViewsWithIds.put(R.id.ll_username, 7);
        sViewsWithIds.put(R.id.tv_reviewer_name, 8);
        sViewsWithIds.put(R.id.tv_reviewer_publish_date, 9);
        sViewsWithIds.put(R.id.rating_review, 10);
        sViewsWithIds.put(R.id.tv_rating_number, 11);
        sViewsWithIds.put(R.id.btn_reviewer_setting, 12);
        sViewsWithIds.put(R.id.tv_reviewer_message, 13);
        sViewsWithIds.put(R.id.tv_reviewer_message_place_holder, 14);
        sViewsWithIds.put(R.id.layout_see_more, 15);
        sViewsWithIds.put(R.id.btn_see_more_review_message, 16);
        sViewsWithIds.put(R.id.ic_see_more, 17);
        sViewsWithIds.put(R.id.btn_see_less_review_message, 18);
        sViewsWithIds.put(R.id.tv_see_less_review_message, 19);
        sViewsWithIds.put(R.id.ic_see_less_review_message, 20);
        sViewsWithIds.put(R.id.btn_reply_review, 21);
    }
    /**
     * Root LinearLayout at slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ViewHolderEbookReviewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array whose index order is the one the
        // private constructor's casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHolderEbookReviewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is btnLikeReview and 1 is viewReplyReview, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (co.obdedex.pinto.databinding.ButtonLikeBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (co.obdedex.pinto.databinding.ViewHolderEbookReviewReplyItemBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.btnLikeReview);
        // Clears the tags that marked untagged-id views for mapBindings; the tags served only to
        // locate those views.
        this.layoutReviewAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewReplyReview);
        this.viewReviewer.setTag(null);
        // Stores this binding on the root view, which is how a later bind or getBinding on the
        // same view finds it.
        setRootTag(root);
        // Must come last. mDirtyFlags starts as all ones once the superclass constructor returns,
        // and this narrows it to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 rather than OR-ing it drops any child bits, which are not needed because
        // both children are invalidated directly next.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        btnLikeReview.invalidateAll();
        viewReplyReview.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, and the children are asked only when this binding has
        // nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLikeReview.hasPendingBindings()) {
            return true;
        }
        if (viewReplyReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so that anything they observe follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        btnLikeReview.setLifecycleOwner(lifecycleOwner);
        viewReplyReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order fixed in the constructor. Any id other than 0 or 1 reports no
        // change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLikeReview((co.obdedex.pinto.databinding.ButtonLikeBinding) object, fieldId);
            case 1 :
                return onChangeViewReplyReview((co.obdedex.pinto.databinding.ViewHolderEbookReviewReplyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLikeReview(co.obdedex.pinto.databinding.ButtonLikeBinding ButtonLikeBinding, int fieldId) {
        // Only a notice covering all properties counts, and returning true makes the base class
        // request a rebind. Example: flags at 0 become 0x1, so hasPendingBindings is true until
        // executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReplyReview(co.obdedex.pinto.databinding.ViewHolderEbookReviewReplyItemBinding ViewHolderEbookReviewReplyItemBinding, int fieldId) {
        // Same rule as for the like button, but it sets bit 0x2. If both children notify, the
        // flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit instead of being wiped afterward.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, the like button first and then the reply item.
        executeBindingsOn(btnLikeReview);
        executeBindingsOn(viewReplyReview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLikeReview
        flag 1 (0x2L): viewReplyReview
        flag 2 (0x4L): null
    flag mapping end*/
}
