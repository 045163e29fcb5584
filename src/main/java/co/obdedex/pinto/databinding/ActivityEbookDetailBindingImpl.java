/*
 * Builds the ebook detail binding from an inflated view tree. A static table maps each view id to
 * a slot in a 63-entry array; mapBindings walks the root and fills that array, and the private
 * constructor casts each slot to its field type in the order the parent constructor expects. The
 * layout declares no variables and no observable fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag. mDirtyFlags is read and written
 * only under the instance lock.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityEbookDetailBindingImpl extends ActivityEbookDetailBinding  {

    /**
     * Null, so mapBindings treats no include as a nested binding here; the two included views are
     * still collected by id, and the constructor binds each one with its own bind method.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_promotion_count_down, 3);
        sViewsWithIds.put(R.id.v_badge_offline_mode, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.fadedView, 7);
        sViewsWithIds.put(R.id.layoutContent1, 8);
        sViewsWithIds.put(R.id.imageContent, 9);
        sViewsWithIds.put(R.id.show_badge_vol, 10);
        sViewsWithIds.put(R.id.tv_badge_vol, 11);
        sViewsWithIds.put(R.id.llHeaderLoading, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.layoutContent2, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvWriter, 16);
        sViewsWithIds.put(R.id.recycleAuthorNames, 17);
        sViewsWithIds.put(R.id.rating_review, 18);
        sViewsWithIds.put(R.id.tv_rating_number, 19);
        sViewsWithIds.put(R.id.layoutCategory, 20);
        sViewsWithIds.put(R.id.recycleCategory, 21);
        sViewsWithIds.put(R.id.tvNc, 22);
        sViewsWithIds.put(R.id.tvLabelLanguage, 23);
        sViewsWithIds.put(R.id.tvLanguage, 24);
        sViewsWithIds.put(R.id.tvDes, 25);
        sViewsWithIds.put(R.id.llDiscount, 26);
        sViewsWithIds.put(R.id.tvLabelDiscount, 27);
        sViewsWithIds.put(R.id.tvDiscountPercen, 28);
        sViewsWithIds.put(R.id.tvPrice, 29);
        sViewsWithIds.put(R.id.tvBeforeDiscountPrice, 30);
        sViewsWithIds.put(R.id.show_badge_warning_buy_ebook, 31);
        sViewsWithIds.put(R.id.linearContent, 32);
        sViewsWithIds.put(R.id.indicator, 33);
        sViewsWithIds.put(R.id.indicatorView, 34);
        sViewsWithIds.put(R.id.indicatorPageCount, 35);
        sViewsWithIds.put(R.id.indicatorPageCountLabel, 36);
        sViewsWithIds.put(R.id.indicatorChapter, 37);
        sViewsWithIds.put(R.id.indicatorEbookFileType, 38);
        sViewsWithIds.put(R.id.indicatorEbookFileTypeLabel, 39);
        sViewsWithIds.put(R.id.indicatorPrice, 40);
        sViewsWithIds.put(R.id.indicatorPriceCount, 41);
        sViewsWithIds.put(R.id.indicatorPriceLabel, 42);
        sViewsWithIds.put(R.id.layoutPublicDate, 43);
        sViewsWithIds.put(R.id.labelPublicDate, 44);
        sViewsWithIds.put(R.id.tvPublicDate, 45);
        sViewsWithIds.put(R.id.layoutISBN, 46);
        sViewsWithIds.put(R.id.labelISBN, 47);
        sViewsWithIds.put(R.id.tvISBN, 48);
        sViewsWithIds.put(R.id.toolbar, 49);
        sViewsWithIds.put(R.id.withoutSearchView, 50);
        sViewsWithIds.put(R.id.ivLeftTopBar, 51);
        sViewsWithIds.put(R.id.tvCenterTopBar, 52);
        sViewsWithIds.put(R.id.linearRight, 53);
        sViewsWithIds.put(R.id.iv_right_top_bar1, 54);
        sViewsWithIds.put(R.id.tabBar, 55);
        sViewsWithIds.put(R.id.viewpager, 56);
        sViewsWithIds.put(R.id.llBottom, 57);
        sViewsWithIds.put(R.id.ll_bottom_loading, 58);
        sViewsWithIds.put(R.id.loading_bottom, 59);
        sViewsWithIds.put(R.id.btnRead, 60);
        sViewsWithIds.put(R.id.tv_button_read, 61);
        sViewsWithIds.put(R.id.imv_btn_add_wishlist, 62);
    }
    /**
     * The layout root, held in slot 0; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 2, kept privately; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityEbookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 63 must be one more than the highest slot in the table, which is 62; a new id
        // at slot 63 would need the count raised, or mapBindings would have no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityEbookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class the layout declares for that id, or construction
        // fails with a ClassCastException. The 0 tells the base class there are no observable
        // fields to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[62]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[13]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[59]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (bindings[4] != null) ? co.obdedex.pinto.databinding.ViewItemBadgeOfflineModeBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? co.obdedex.pinto.databinding.ViewItemPromotionCountDownBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[56]
            , (android.widget.RelativeLayout) bindings[50]
            );
        // Clears the tags on the three views taken from slots 0 to 2; setRootTag then stores this
        // binding on the root view so that later lookups from that view return it.
        this.linearLayoutBlurContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings never sees an unset
        // view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, which is enough to mark the binding as dirty, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, after invalidateAll and before the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change because no fields are observed, so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a rebind only resets the flags under the lock; after
     * this, hasPendingBindings returns false.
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
