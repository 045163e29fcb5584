/*
 * Connects the forty views of the e-book reader dialog to the fields declared by its abstract
 * binding. The public constructor has mapBindings fill a forty-slot array from the id table. The
 * private constructor casts each slot, passes them up in the superclass's parameter order, and the
 * root LinearLayout in slot 0 becomes layout_2. The rest only keeps a dirty flag for pending
 * rebinds, because no variables or observed fields exist.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class BottomDialogEbookReaderBindingImpl extends BottomDialogEbookReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view occupies. For example, R.id.btn_both_hand maps to 24, and
        // bindings[24] becomes btnBothHand, the first view argument. Slot 0 is absent because the
        // root fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.layout_brightness, 5);
        sViewsWithIds.put(R.id.tvBrightness, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.imvMaxBrightness, 8);
        sViewsWithIds.put(R.id.layout_orientation, 9);
        sViewsWithIds.put(R.id.tvOrientation, 10);
        sViewsWithIds.put(R.id.btnHolizontal, 11);
        sViewsWithIds.put(R.id.ivHolizontal, 12);
        sViewsWithIds.put(R.id.tvHolizontal, 13);
        sViewsWithIds.put(R.id.btnVertical, 14);
        sViewsWithIds.put(R.id.ivVertical, 15);
        sViewsWithIds.put(R.id.tvVertical, 16);
        sViewsWithIds.put(R.id.tv_layout_hand, 17);
        sViewsWithIds.put(R.id.btn_right_hand, 18);
        sViewsWithIds.put(R.id.iv_right_hand, 19);
        sViewsWithIds.put(R.id.tv_right_hand, 20);
        sViewsWithIds.put(R.id.btn_left_hand, 21);
        sViewsWithIds.put(R.id.iv_left_hand, 22);
        sViewsWithIds.put(R.id.tv_left_hand, 23);
        sViewsWithIds.put(R.id.btn_both_hand, 24);
        sViewsWithIds.put(R.id.iv_both_hand, 25);
        sViewsWithIds.put(R.id.tv_both_hand, 26);
        sViewsWithIds.put(R.id.tvColor, 27);
        sViewsWithIds.put(R.id.layout_light_mode, 28);
        sViewsWithIds.put(R.id.btnDefault1, 29);
        sViewsWithIds.put(R.id.btnSepiaMode1, 30);
        sViewsWithIds.put(R.id.btnGreyMode1, 31);
        sViewsWithIds.put(R.id.btnNightMode1, 32);
        sViewsWithIds.put(R.id.btnInvert1, 33);
        sViewsWithIds.put(R.id.layout_dark_mode, 34);
        sViewsWithIds.put(R.id.btnDefault2, 35);
        sViewsWithIds.put(R.id.btnNightMode2, 36);
        sViewsWithIds.put(R.id.btnGreyMode2, 37);
        sViewsWithIds.put(R.id.btnSepiaMode2, 38);
        sViewsWithIds.put(R.id.btnInvert2, 39);
    }

    /**
     * All bits are set at creation, so the binding is pending from the start; invalidateAll sets
     * it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BottomDialogEbookReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots: thirty-nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private BottomDialogEbookReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so the slots appear out of sequence. If two
        // RelativeLayout slots were swapped here, the code would still compile but the wrong view
        // would land in a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // layout_2 is the root from slot 0, so this class keeps no separate root field. Its tag is
        // cleared before setRootTag registers this binding on root.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving across
        // threads; requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns false only after executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so callers cannot change the views through
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no expressions exist, so the views keep whatever state callers set
        // directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
