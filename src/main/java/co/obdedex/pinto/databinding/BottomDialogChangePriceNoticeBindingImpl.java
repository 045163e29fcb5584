/*
 * Binds the views of the change-price notice bottom dialog to typed references and holds no data
 * variables. The public constructor walks the inflated tree once with mapBindings, using the
 * static id-to-slot table. It hands the resulting array to the private constructor, which casts
 * each slot and passes it to the superclass. After that, the dirty-flag methods only track whether
 * a rebind is pending, because executeBindings has no expressions to evaluate.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomDialogChangePriceNoticeBindingImpl extends BottomDialogChangePriceNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot in the bindings array. For example, R.id.btn_close goes to
     * slot 1, and bindings[1] is cast to RelativeLayout in the private constructor. Slot 0 is not
     * listed because the root layout fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.llLoading, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.cover_image, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_discount, 8);
        sViewsWithIds.put(R.id.tvLabelDiscount, 9);
        sViewsWithIds.put(R.id.tvDiscountPercen, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvBeforeDiscountPrice, 12);
        sViewsWithIds.put(R.id.ll_normal, 13);
        sViewsWithIds.put(R.id.tv_label_normal, 14);
        sViewsWithIds.put(R.id.tv_price_normal, 15);
        sViewsWithIds.put(R.id.show_badge_warning_buy_ebook, 16);
        sViewsWithIds.put(R.id.vf_purchase, 17);
        sViewsWithIds.put(R.id.btn_purchase_online, 18);
        sViewsWithIds.put(R.id.btn_purchase_onweb_online, 19);
        sViewsWithIds.put(R.id.btn_add_to_wish_list_online, 20);
        sViewsWithIds.put(R.id.btn_remove_from_wish_list_online, 21);
        sViewsWithIds.put(R.id.btn_add_to_library_online, 22);
        sViewsWithIds.put(R.id.btn_remove_form_library_online, 23);
        sViewsWithIds.put(R.id.suggestion_book_layout, 24);
    }
    /**
     * Root LinearLayout from slot 0; it is kept here and is not among the views handed to the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at creation, so the binding reads as pending before the constructor
     * finishes; invalidateAll narrows the flag to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public BottomDialogChangePriceNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the 24 mapped ids plus slot 0 for the root, so every slot the table
        // names has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomDialogChangePriceNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the view's real type in the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping pass read from the root. setRootTag then attaches this
        // binding to root, so later lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the writes here and in executeBindings from interleaving across threads;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, so this turns false only once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so no call here changes what the views
        // show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; with no expressions, the views keep whatever state callers set on
        // them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
