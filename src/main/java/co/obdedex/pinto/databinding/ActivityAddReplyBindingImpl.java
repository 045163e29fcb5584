/*
 * Holds the views of the add-reply screen's layout for the data binding library and binds no data
 * of its own. The static table gives each view id a slot in the array that mapBindings fills from
 * the inflated tree. The private constructor casts those slots into the superclass fields. The
 * dirty flag only records whether a rebind is pending, since executeBindings just clears it.
 */
package co.obdedex.pinto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public class ActivityAddReplyBindingImpl extends ActivityAddReplyBinding  {

    /**
     * No included layouts are declared, so no nested bindings are created for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 13 of the bindings array. Slot 0 belongs to the root
        // LinearLayout, which is reached through its binding tag and so needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar, 2);
        sViewsWithIds.put(R.id.view_reviewer, 3);
        sViewsWithIds.put(R.id.imv_reviewer_image, 4);
        sViewsWithIds.put(R.id.tv_reviewer_name, 5);
        sViewsWithIds.put(R.id.tv_reviewer_publish_date, 6);
        sViewsWithIds.put(R.id.rating_review, 7);
        sViewsWithIds.put(R.id.tv_rating_number, 8);
        sViewsWithIds.put(R.id.tv_reviewer_message, 9);
        sViewsWithIds.put(R.id.edt_reply, 10);
        sViewsWithIds.put(R.id.tv_length, 11);
        sViewsWithIds.put(R.id.btn_reply, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root in slot 0 plus the 13 id-mapped views. A new id entry
        // needs a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the superclass
        // parameter order rather than slot order, so bindings[13] (delete button) is passed before
        // bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root view so a later bind
        // on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No observable fields are registered, so change notifications never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
