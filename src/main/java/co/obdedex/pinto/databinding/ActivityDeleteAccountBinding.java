/*
 * Declares the typed handle to the delete-account layout: a public final field for each view with
 * an id, from the close control and transaction figures to the agreement checkbox. A subclass
 * locates the views and passes them to the protected constructor, which only stores them. The
 * static inflate and bind methods create a binding for R.layout.activity_delete_account, or attach
 * one to an existing view, through ViewDataBinding's inflateInternal and bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout amountView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;

    /**
     * Typed as AppCompatTextView despite its name, so Button-only methods are not available
     * through this field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnDeleteAccount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRegister;

    @NonNull
    public final android.widget.CheckBox checkboxAgree;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteAccountLayout;

    @NonNull
    public final android.widget.LinearLayout kycNoteLayout;

    /**
     * A plain View with no more specific type, so only View methods apply to it.
     */
    @NonNull
    public final android.view.View line;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout transactionDetailLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountLabel;

    @NonNull
    public final android.widget.TextView tvAnnounce;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnnounceNote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeeData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeeLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKycNote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPageLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemainingData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemainingLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTransactionLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVatData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVatLabel;

    /**
     * Receives the views already cast by the subclass, in alphabetical field order.
     * _localFieldCount is passed through so ViewDataBinding can track observers, and the
     * delete-account subclass passes 0.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout amountView
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , androidx.appcompat.widget.AppCompatTextView btnDeleteAccount
        , androidx.appcompat.widget.AppCompatButton btnRegister
        , android.widget.CheckBox checkboxAgree
        , androidx.constraintlayout.widget.ConstraintLayout deleteAccountLayout
        , android.widget.LinearLayout kycNoteLayout
        , android.view.View line
        , androidx.constraintlayout.widget.ConstraintLayout transactionDetailLayout
        , androidx.appcompat.widget.AppCompatTextView tvAmountData
        , androidx.appcompat.widget.AppCompatTextView tvAmountLabel
        , android.widget.TextView tvAnnounce
        , androidx.appcompat.widget.AppCompatTextView tvAnnounceNote
        , androidx.appcompat.widget.AppCompatTextView tvFeeData
        , androidx.appcompat.widget.AppCompatTextView tvFeeLabel
        , androidx.appcompat.widget.AppCompatTextView tvKycNote
        , androidx.appcompat.widget.AppCompatTextView tvPageLabel
        , androidx.appcompat.widget.AppCompatTextView tvRemainingData
        , androidx.appcompat.widget.AppCompatTextView tvRemainingLabel
        , androidx.appcompat.widget.AppCompatTextView tvTransactionLabel
        , androidx.appcompat.widget.AppCompatTextView tvVatData
        , androidx.appcompat.widget.AppCompatTextView tvVatLabel
    ) {
        // The superclass records the root view and component. The fields are final, so these
        // assignments are the only place the views are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.btnClose = btnClose;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnRegister = btnRegister;
        this.checkboxAgree = checkboxAgree;
        this.deleteAccountLayout = deleteAccountLayout;
        this.kycNoteLayout = kycNoteLayout;
        this.line = line;
        this.transactionDetailLayout = transactionDetailLayout;
        this.tvAmountData = tvAmountData;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAnnounce = tvAnnounce;
        this.tvAnnounceNote = tvAnnounceNote;
        this.tvFeeData = tvFeeData;
        this.tvFeeLabel = tvFeeLabel;
        this.tvKycNote = tvKycNote;
        this.tvPageLabel = tvPageLabel;
        this.tvRemainingData = tvRemainingData;
        this.tvRemainingLabel = tvRemainingLabel;
        this.tvTransactionLabel = tvTransactionLabel;
        this.tvVatData = tvVatData;
        this.tvVatLabel = tvVatLabel;
    }

    /**
     * Inflates into root and attaches only if attachToRoot is true. When attachToRoot is false,
     * root still supplies layout params for the inflated root.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. inflateInternal creates the binding mapped to
     * this layout, which is why the cast holds.
     */
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeleteAccountBinding)inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view is not attached; the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDeleteAccountBinding)inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, such as an activity's content view, instead
     * of inflating a new one.
     */
    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form. The layout id argument ties the lookup to activity_delete_account, so the
     * result can be cast to this type.
     */
    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}
