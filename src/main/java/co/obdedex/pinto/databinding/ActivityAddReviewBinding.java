/*
 * Declares the typed handle to the add-review screen's layout. It has one public final field per
 * view with an id, plus the included loading layout exposed as its own binding. The protected
 * constructor only stores views that a subclass has already located. The static inflate and bind
 * methods create a binding for R.layout.activity_add_review, or attach one to an existing view, by
 * delegating to ViewDataBinding's inflateInternal and bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class ActivityAddReviewBinding extends ViewDataBinding {

    /**
     * Nested binding for the included loading layout, so its inner views are reached through it
     * rather than as fields here.
     */
    @NonNull
    public final co.obdedex.pinto.databinding.ItemPintoLoadmoreBinding animationLoading;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReview;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardMembershipDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtReview;

    @NonNull
    public final android.widget.ImageView imageMembershipIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvBook;

    @NonNull
    public final android.widget.TextView labelMembershipDescription;

    @NonNull
    public final android.widget.LinearLayout llCommentGetCoin;

    @NonNull
    public final android.widget.LinearLayout llRatingGetCoin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingReview;

    @NonNull
    public final android.widget.TextView textViewReadMoreMembership;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuthorName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCoinToGet;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCurrentTotalCoinsToEarn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDoNotGiveAReview;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLength;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRatingCoinToGet;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalCoinsToEarn;

    @NonNull
    public final android.widget.ViewFlipper vfTransactionContent;

    /**
     * Unlike most fields, this container is located by its binding tag rather than by an id in the
     * subclass's table.
     */
    @NonNull
    public final android.widget.FrameLayout viewLoading;

    /**
     * Takes the views already cast by the subclass, in alphabetical field order rather than layout
     * order. _localFieldCount tells ViewDataBinding how many observable fields to track, and this
     * screen's subclass passes 0.
     */
    protected ActivityAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.obdedex.pinto.databinding.ItemPintoLoadmoreBinding animationLoading
        , android.widget.ImageView btnBack
        , androidx.appcompat.widget.AppCompatButton btnDelete
        , androidx.appcompat.widget.AppCompatButton btnReview
        , androidx.constraintlayout.widget.ConstraintLayout cardMembershipDescription
        , androidx.appcompat.widget.AppCompatEditText edtReview
        , android.widget.ImageView imageMembershipIcon
        , androidx.appcompat.widget.AppCompatImageView imvBook
        , android.widget.TextView labelMembershipDescription
        , android.widget.LinearLayout llCommentGetCoin
        , android.widget.LinearLayout llRatingGetCoin
        , androidx.appcompat.widget.AppCompatRatingBar ratingReview
        , android.widget.TextView textViewReadMoreMembership
        , androidx.appcompat.widget.AppCompatTextView tvAuthorName
        , androidx.appcompat.widget.AppCompatTextView tvCommentCoinToGet
        , androidx.appcompat.widget.AppCompatTextView tvCurrentTotalCoinsToEarn
        , androidx.appcompat.widget.AppCompatTextView tvDoNotGiveAReview
        , androidx.appcompat.widget.AppCompatTextView tvLength
        , androidx.appcompat.widget.AppCompatTextView tvRatingCoinToGet
        , androidx.appcompat.widget.AppCompatTextView tvTitleName
        , androidx.appcompat.widget.AppCompatTextView tvTitleToolbar
        , androidx.appcompat.widget.AppCompatTextView tvTotalCoinsToEarn
        , android.widget.ViewFlipper vfTransactionContent
        , android.widget.FrameLayout viewLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so these assignments are the only place the views are set for the
        // life of the binding.
        this.animationLoading = animationLoading;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnReview = btnReview;
        this.cardMembershipDescription = cardMembershipDescription;
        this.edtReview = edtReview;
        this.imageMembershipIcon = imageMembershipIcon;
        this.imvBook = imvBook;
        this.labelMembershipDescription = labelMembershipDescription;
        this.llCommentGetCoin = llCommentGetCoin;
        this.llRatingGetCoin = llRatingGetCoin;
        this.ratingReview = ratingReview;
        this.textViewReadMoreMembership = textViewReadMoreMembership;
        this.tvAuthorName = tvAuthorName;
        this.tvCommentCoinToGet = tvCommentCoinToGet;
        this.tvCurrentTotalCoinsToEarn = tvCurrentTotalCoinsToEarn;
        this.tvDoNotGiveAReview = tvDoNotGiveAReview;
        this.tvLength = tvLength;
        this.tvRatingCoinToGet = tvRatingCoinToGet;
        this.tvTitleName = tvTitleName;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvTotalCoinsToEarn = tvTotalCoinsToEarn;
        this.vfTransactionContent = vfTransactionContent;
        this.viewLoading = viewLoading;
    }

    /**
     * Inflates the layout and attaches it to root only if attachToRoot is true. The default
     * component lets a registered DataBindingComponent supply binding adapters.
     */
    @NonNull
    public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. The cast holds because inflateInternal creates
     * the binding class mapped to R.layout.activity_add_review.
     */
    @NonNull
    @Deprecated
    public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddReviewBinding)inflateInternal(inflater, R.layout.activity_add_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so root layout params are not applied and nothing is attached; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddReviewBinding)inflateInternal(inflater, R.layout.activity_add_review, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, such as an activity's content view,
     * instead of inflating a new one.
     */
    public static ActivityAddReviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component. The view must come from
     * R.layout.activity_add_review for the returned binding to be of this type.
     */
    @Deprecated
    public static ActivityAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddReviewBinding)bind(component, view, R.layout.activity_add_review);
    }
}
