/*
 * Builds the typed view bindings for a bottom-dialog layout of 77 slots, one of which is an
 * included review-content layout nested inside slot 1. The public constructor has mapBindings walk
 * the view tree into an array indexed by the slot numbers in sIncludes and sViewsWithIds. The
 * private constructor then casts each slot to the view type the superclass constructor expects.
 * The layout has no variables or expressions of its own. Its only state is a two-bit dirty mask
 * that invalidateAll and change notifications from the included binding set, and that
 * executeBindings clears before it rebinds the included layout.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomDialogAddToWistListBindingImpl extends BottomDialogAddToWistListBinding {

    /**
     * Describes the include tag: 77 slots in all, and the view in slot 1 contains the
     * item_ebook_review_content layout, whose binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 77 here must match the count passed to mapBindings in the public constructor, since
        // both size the same array (indices 0 to 76).
        sIncludes = new ViewDataBinding.IncludedLayouts(77);
        // Arguments are, in order, the index of the enclosing view (1), the layout names, the
        // slots their bindings go into, and their layout resources; all three arrays must stay the
        // same length.
        sIncludes.setIncludes(1, 
            new String[] {"item_ebook_review_content"},
            new int[] {2},
            new int[] {R.layout.item_ebook_review_content});
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are taken by the root,
        // the include's parent and the include, so ids start at slot 3 and run to 76.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.imv_close, 5);
        sViewsWithIds.put(R.id.llLoading, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.ll_content_online_sample_file, 8);
        sViewsWithIds.put(R.id.tv_des, 9);
        sViewsWithIds.put(R.id.cover_image, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_book_des, 12);
        sViewsWithIds.put(R.id.ll_discount_sample, 13);
        sViewsWithIds.put(R.id.tvLabelDiscount_sample, 14);
        sViewsWithIds.put(R.id.tvDiscountPercen_sample, 15);
        sViewsWithIds.put(R.id.tvPrice_sample, 16);
        sViewsWithIds.put(R.id.tvBeforeDiscountPrice_sample, 17);
        sViewsWithIds.put(R.id.ll_normal_sample, 18);
        sViewsWithIds.put(R.id.tv_label_normal_sample, 19);
        sViewsWithIds.put(R.id.tv_price_normal_sample, 20);
        sViewsWithIds.put(R.id.show_badge_warning_buy_ebook_sample, 21);
        sViewsWithIds.put(R.id.btn_purchase_sample, 22);
        sViewsWithIds.put(R.id.btn_purchase_onweb_sample, 23);
        sViewsWithIds.put(R.id.btn_continue_read_sample, 24);
        sViewsWithIds.put(R.id.btn_add_to_wish_list_sample, 25);
        sViewsWithIds.put(R.id.btn_remove_from_wish_list_sample, 26);
        sViewsWithIds.put(R.id.btn_add_to_library_sample, 27);
        sViewsWithIds.put(R.id.btn_remove_form_library_sample, 28);
        sViewsWithIds.put(R.id.tv_des_main_file, 29);
        sViewsWithIds.put(R.id.ll_rating_get_coin, 30);
        sViewsWithIds.put(R.id.tv_rating_coin_to_get, 31);
        sViewsWithIds.put(R.id.imv_book, 32);
        sViewsWithIds.put(R.id.tv_title_name, 33);
        sViewsWithIds.put(R.id.tv_author_name, 34);
        sViewsWithIds.put(R.id.rating_review, 35);
        sViewsWithIds.put(R.id.review_content_layout, 36);
        sViewsWithIds.put(R.id.tv_do_not_give_a_review, 37);
        sViewsWithIds.put(R.id.suggestion_layout, 38);
        sViewsWithIds.put(R.id.edt_review, 39);
        sViewsWithIds.put(R.id.tv_length, 40);
        sViewsWithIds.put(R.id.ll_comment_get_coin, 41);
        sViewsWithIds.put(R.id.tv_comment_coin_to_get, 42);
        sViewsWithIds.put(R.id.tv_current_total_coins_to_earn, 43);
        sViewsWithIds.put(R.id.tv_total_coins_to_earn, 44);
        sViewsWithIds.put(R.id.btn_cancel, 45);
        sViewsWithIds.put(R.id.btn_review, 46);
        sViewsWithIds.put(R.id.ll_with_next_book_online, 47);
        sViewsWithIds.put(R.id.cover_image_with_next_book_online, 48);
        sViewsWithIds.put(R.id.tv_title_next_book_online, 49);
        sViewsWithIds.put(R.id.ll_discount, 50);
        sViewsWithIds.put(R.id.tvLabelDiscount, 51);
        sViewsWithIds.put(R.id.tvDiscountPercen, 52);
        sViewsWithIds.put(R.id.tvPrice, 53);
        sViewsWithIds.put(R.id.tvBeforeDiscountPrice, 54);
        sViewsWithIds.put(R.id.ll_normal, 55);
        sViewsWithIds.put(R.id.tv_label_normal, 56);
        sViewsWithIds.put(R.id.tv_price_normal, 57);
        sViewsWithIds.put(R.id.show_badge_warning_buy_ebook, 58);
        sViewsWithIds.put(R.id.btn_purchase_online, 59);
        sViewsWithIds.put(R.id.btn_purchase_onweb_online, 60);
        sViewsWithIds.put(R.id.btn_continue_read_online, 61);
        sViewsWithIds.put(R.id.btn_add_to_wish_list_online, 62);
        sViewsWithIds.put(R.id.btn_remove_from_wish_list_online, 63);
        sViewsWithIds.put(R.id.btn_add_to_library_online, 64);
        sViewsWithIds.put(R.id.btn_remove_form_library_online, 65);
        sViewsWithIds.put(R.id.ll_content_offline, 66);
        sViewsWithIds.put(R.id.ll_with_next_book, 67);
        sViewsWithIds.put(R.id.cover_image_with_next_book, 68);
        sViewsWithIds.put(R.id.tv_title_next_book, 69);
        sViewsWithIds.put(R.id.btn_continue_read, 70);
        sViewsWithIds.put(R.id.ll_without_next_book, 71);
        sViewsWithIds.put(R.id.cover_image_without_next_book, 72);
        sViewsWithIds.put(R.id.btn_back_to_library, 73);
        sViewsWithIds.put(R.id.ll_content_free_period_offline, 74);
        sViewsWithIds.put(R.id.btn_back_to_library2, 75);
        sViewsWithIds.put(R.id.suggestion_book_layout, 76);
    }
    /**
     * Slot 0, the root LinearLayout; it is kept here because the superclass constructor takes no
     * parameter for it.
     */
    @NonNull
    private final android.widget.LinearLayout boundView0;

    /**
     * mapBindings fills a 77-element array from root, and the private constructor unpacks it; a
     * slot whose view is absent from the tree stays null.
     */
    public BottomDialogAddToWistListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private BottomDialogAddToWistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the included binding, tracked as
        // localFieldId 0 in onFieldChange. The casts follow the superclass constructor's parameter
        // order, so changing a view's type in the layout without changing the cast here gives a
        // ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[71]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[21]
            , (co.obdedex.pinto.databinding.ItemEbookReviewContentBinding) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[76]
            , (androidx.compose.ui.platform.ComposeView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            );
        // Clears the tag this view carried for mapping, now that it has been found; this view and
        // the root are the mapped views that have no id.
        this.llContentOnlineMainFile.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Registers the included binding so its property changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.showReviewLayout);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Marks everything dirty so the first frame binds the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock in every method here.
        synchronized(this) {
                // Sets bit 1 (0x2), the flag that stands for the binding as a whole rather than
                // any variable.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the included layout also rebinds.
        showReviewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the mask is 0x2, so this returns true until executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding executes it.
        if (showReviewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so its observers start and stop
        // together with this one.
        showReviewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, matching the local field count of 1; any other id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowReviewLayout((co.obdedex.pinto.databinding.ItemEbookReviewContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) and returns true so the base class schedules a rebind; changes to a single
     * property return false because no expression here reads one.
     */
    private boolean onChangeShowReviewLayout(co.obdedex.pinto.databinding.ItemEbookReviewContentBinding ShowReviewLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask first, so flags that are set while binding are not lost and trigger
        // another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the included binding's pending
        // bindings.
        executeBindingsOn(showReviewLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showReviewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
