/*
 * Connects the add-review layout's views to the fields of ActivityAddReviewBinding and binds no
 * data. mapBindings walks the inflated tree once and fills a 25-slot array, using the static id
 * table for most views and binding tags for the root and the loading container. The private
 * constructor then casts each slot into its field, wraps the included loading layout in its own
 * binding and schedules a first rebind. A rebind only clears the dirty flag, because the layout
 * has no variables or expressions.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityAddReviewBindingImpl extends ActivityAddReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 24. Slot 0 is the root and slot 1 the loading container; both
        // carry binding tags and so need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_loading, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.vf_transaction_content, 5);
        sViewsWithIds.put(R.id.ll_rating_get_coin, 6);
        sViewsWithIds.put(R.id.tv_rating_coin_to_get, 7);
        sViewsWithIds.put(R.id.imv_book, 8);
        sViewsWithIds.put(R.id.tv_title_name, 9);
        sViewsWithIds.put(R.id.tv_author_name, 10);
        sViewsWithIds.put(R.id.rating_review, 11);
        sViewsWithIds.put(R.id.tv_do_not_give_a_review, 12);
        sViewsWithIds.put(R.id.edt_review, 13);
        sViewsWithIds.put(R.id.tv_length, 14);
        sViewsWithIds.put(R.id.ll_comment_get_coin, 15);
        sViewsWithIds.put(R.id.tv_comment_coin_to_get, 16);
        sViewsWithIds.put(R.id.tv_current_total_coins_to_earn, 17);
        sViewsWithIds.put(R.id.tv_total_coins_to_earn, 18);
        sViewsWithIds.put(R.id.btn_review, 19);
        sViewsWithIds.put(R.id.btn_delete, 20);
        sViewsWithIds.put(R.id.card_membership_description, 21);
        sViewsWithIds.put(R.id.image_membership_icon, 22);
        sViewsWithIds.put(R.id.label_membership_description, 23);
        sViewsWithIds.put(R.id.text_view_read_more_membership, 24);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 0 to 24. Adding a view to the table means raising this count too, or its
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's root view. It is wrapped with ItemPintoLoadmoreBinding.bind
        // only when present, so an empty slot yields a null field instead of a bind call on null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? co.obdedex.pinto.databinding.ItemPintoLoadmoreBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ViewFlipper) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The loading container was found by its binding tag, like the root, so its tag is cleared
        // too.
        this.viewLoading.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings report true.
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
        // Nothing observable is registered (the field count is 0), so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
