/*
 * Connects the views of a filter bottom sheet layout to the typed fields of
 * BottomDialogFilterRatingBinding by looking each one up once, when the binding is built. The
 * public constructor has mapBindings fill a 27-slot array, using sViewsWithIds to put each view id
 * in its slot, and the private constructor casts those slots into the superclass fields. No
 * variables or observable fields are bound, so a rebind only clears the dirty flag: invalidateAll
 * marks it and calls requestRebind, which schedules executeBindings, and executeBindings resets
 * the flag to zero.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.obdedex.pinto.R;

public class BottomDialogFilterRatingBindingImpl extends BottomDialogFilterRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. The slots here run from 2 to 26;
        // slots 0 and 1 are left for the root layout and mboundView1, which have no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the rg_layout view, which the private constructor wraps in its own
        // CustomRadioGroupRatingBinding instead of casting it.
        sViewsWithIds.put(R.id.rg_layout, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.btn_reset, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.layout_sort_by, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
        sViewsWithIds.put(R.id.rb_relevance, 9);
        sViewsWithIds.put(R.id.rb_published_desc, 10);
        sViewsWithIds.put(R.id.rb_published_asc, 11);
        sViewsWithIds.put(R.id.rb_price_asc, 12);
        sViewsWithIds.put(R.id.rb_price_desc, 13);
        sViewsWithIds.put(R.id.rb_cha, 14);
        sViewsWithIds.put(R.id.check_box_free_ebook, 15);
        sViewsWithIds.put(R.id.check_box_discount_ebook, 16);
        sViewsWithIds.put(R.id.tv_ebook_file_type_title, 17);
        sViewsWithIds.put(R.id.check_box_pdf_ebook, 18);
        sViewsWithIds.put(R.id.check_box_epub_ebook, 19);
        sViewsWithIds.put(R.id.view_ebook_file_type, 20);
        sViewsWithIds.put(R.id.check_box_thai_ebook, 21);
        sViewsWithIds.put(R.id.check_box_translated_ebook, 22);
        sViewsWithIds.put(R.id.layout_cartoon, 23);
        sViewsWithIds.put(R.id.check_box_book_cartoon, 24);
        sViewsWithIds.put(R.id.check_box_chapter_cartoon, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BottomDialogFilterRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot in sViewsWithIds (26), so every index from 0 to 26
        // exists in the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BottomDialogFilterRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 6
        // (btnClose) comes first and slot 26 (btn_confirm) second. Reordering either list without
        // the other puts views in the wrong fields or throws ClassCastException. The leading 0 is
        // the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (co.obdedex.pinto.view.MyRadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , bindings[2] != null ? co.obdedex.pinto.databinding.CustomRadioGroupRatingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[20]
            );
        // Slot 0 becomes lnRoot. Its tag, read while mapping, is cleared now that the view is held
        // in a field.
        this.lnRoot.setTag(null);
        // No superclass constructor argument takes slot 1, so this class keeps that view itself.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for that root find
        // this instance.
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with 1 and schedules the first
        // rebind. hasPendingBindings then returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here: with no variables to track separately, any non-zero
                // value just means a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings and does not run it on
        // the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so running the bindings only clears the flag. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
