/*
 * Binds the book cover view holder layout. A static table gives each of seventeen id'd views a
 * slot from 1 to 17, and mapBindings fills an 18-slot array with the root at slot 0. The private
 * constructor then casts each slot into the superclass's typed fields. No variables or observed
 * fields are bound, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ViewHolderBookCoverBindingImpl extends ViewHolderBookCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 18 passed to mapBindings; for example,
        // tv_existing_price at 17 is the highest index the array can hold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_book_banner, 1);
        sViewsWithIds.put(R.id.imv_cover, 2);
        sViewsWithIds.put(R.id.show_badge_vol, 3);
        sViewsWithIds.put(R.id.tv_badge_vol, 4);
        sViewsWithIds.put(R.id.view_promotion_countdown_badge, 5);
        sViewsWithIds.put(R.id.li_title, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tv_promotion_countdown_badge, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_publisher, 10);
        sViewsWithIds.put(R.id.imv_rating, 11);
        sViewsWithIds.put(R.id.tv_rating, 12);
        sViewsWithIds.put(R.id.tv_category, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.li_discount, 15);
        sViewsWithIds.put(R.id.tv_percent_discount, 16);
        sViewsWithIds.put(R.id.tv_existing_price, 17);
    }

    public ViewHolderBookCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, putting the root at index 0 and each view listed in
        // sViewsWithIds at its mapped index; sIncludes is null because no included layouts take
        // part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewHolderBookCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the CardView comes
        // from slot 1 (cv_book_banner), while the ConstraintLayout comes from slot 0, the root;
        // the leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the view's tag before setRootTag attaches this binding to root, so the binding
        // can later be found from the view.
        this.viewExploreEbookItem.setTag(null);
        setRootTag(root);
        // Forces the first pending pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and one bit is enough because nothing
                // else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, because
            // a 64-bit long is not guaranteed to be read atomically without it.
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
        // No observable fields are registered (local field count 0), so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: the layout has no expressions, so the views
            // keep whatever the holder sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
