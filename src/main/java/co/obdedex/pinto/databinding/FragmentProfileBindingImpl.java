/*
 * Concrete binding for fragment_profile: the public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 39-slot array, with sViewsWithIds deciding which slot each view
 * with an ID lands in. The private constructor casts those slots and hands them to the parent in
 * its field order. The layout carries no variables or expressions, so the other methods only
 * maintain mDirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package co.obdedex.pinto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 38 follow this put order, not the alphabetical order of the parent's fields;
        // slot 0 is left for the root view.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.btnProfile, 5);
        sViewsWithIds.put(R.id.imageProfile, 6);
        sViewsWithIds.put(R.id.tvUserProfile, 7);
        sViewsWithIds.put(R.id.tvUsername, 8);
        sViewsWithIds.put(R.id.layoutNonLoginProfile, 9);
        sViewsWithIds.put(R.id.imageNonLoginProfile, 10);
        sViewsWithIds.put(R.id.btnLogin, 11);
        sViewsWithIds.put(R.id.btnRegister, 12);
        sViewsWithIds.put(R.id.layoutLoginProfile, 13);
        sViewsWithIds.put(R.id.btnImageLoginProfile, 14);
        sViewsWithIds.put(R.id.imageLoginProfile, 15);
        sViewsWithIds.put(R.id.btnAddGallery, 16);
        sViewsWithIds.put(R.id.li_user_profile, 17);
        sViewsWithIds.put(R.id.icStatusVip, 18);
        sViewsWithIds.put(R.id.tvDisplayName, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.ll_gold_coin, 21);
        sViewsWithIds.put(R.id.tv_gold_coin, 22);
        sViewsWithIds.put(R.id.v_line_top, 23);
        sViewsWithIds.put(R.id.btnTransactionHistory, 24);
        sViewsWithIds.put(R.id.btnReview, 25);
        sViewsWithIds.put(R.id.btn_reading_blogs, 26);
        sViewsWithIds.put(R.id.btnNotiSetting, 27);
        sViewsWithIds.put(R.id.btnPrivacySetting, 28);
        sViewsWithIds.put(R.id.btnAccountSetting, 29);
        sViewsWithIds.put(R.id.btnRedeem, 30);
        sViewsWithIds.put(R.id.btnAboutUs, 31);
        sViewsWithIds.put(R.id.btnFaq, 32);
        sViewsWithIds.put(R.id.btnContractUs, 33);
        sViewsWithIds.put(R.id.btn_login_with_qr, 34);
        sViewsWithIds.put(R.id.btnLogout, 35);
        sViewsWithIds.put(R.id.tvPrivacy, 36);
        sViewsWithIds.put(R.id.tvTerm, 37);
        sViewsWithIds.put(R.id.tvVersion, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: the root in slot 0 plus 38 mapped IDs. A new ID in the layout
        // needs a put above, a higher count here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above and lines it up with the parent's parameter
        // list. For example, btnAboutUs is the first parameter but R.id.btnAboutUs maps to slot
        // 31, so bindings[31] comes first. A wrong slot fails with ClassCastException only when
        // the types differ; when the types match, two views are quietly swapped.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[23]
            );
        // Slot 0 holds the layout root, which mapBindings fills without any ID entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root so it can later be found from the view.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so 0x1 marks the whole binding dirty.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
