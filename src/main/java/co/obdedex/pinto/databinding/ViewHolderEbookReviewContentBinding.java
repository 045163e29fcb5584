/*
 * Gives typed references to views of the view_holder_ebook_review_content layout, so callers can
 * reach them without looking views up. The static inflate and bind methods pick a binding
 * component and pass it, together with the layout id, to ViewDataBinding. That component is the
 * default from DataBindingUtil unless the caller supplies one. ViewDataBinding then creates the
 * concrete subclass and fills this class's final fields through the protected constructor. Two
 * fields, btnLikeReview and viewReplyReview, are themselves bindings of included layouts, so the
 * views inside those layouts are reached through them.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static factories, which return the implementing
 * subclass. Every field is final and is set once in the constructor.
 */
public abstract class ViewHolderEbookReviewContentBinding extends ViewDataBinding {
  /**
   * Binding of the included button_like layout, which sits inside layoutReviewAction; its views
   * are fields of that binding, not of this one.
   */
  @NonNull
  public final ButtonLikeBinding btnLikeReview;

  @NonNull
  public final AppCompatTextView btnReplyReview;

  @NonNull
  public final AppCompatImageView btnReviewerSetting;

  @NonNull
  public final ConstraintLayout btnSeeLessReviewMessage;

  @NonNull
  public final ConstraintLayout btnSeeMoreReviewMessage;

  @NonNull
  public final AppCompatImageView icSeeLessReviewMessage;

  @NonNull
  public final AppCompatImageView icSeeMore;

  @NonNull
  public final CircleImageView imvReviewerImage;

  @NonNull
  public final LinearLayout layoutReviewAction;

  @NonNull
  public final ConstraintLayout layoutSeeMore;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final AppCompatRatingBar ratingReview;

  @NonNull
  public final AppCompatTextView tvRatingNumber;

  @NonNull
  public final AppCompatTextView tvReviewDeleted;

  @NonNull
  public final AppCompatTextView tvReviewerMessage;

  @NonNull
  public final AppCompatTextView tvReviewerMessagePlaceHolder;

  @NonNull
  public final AppCompatTextView tvReviewerName;

  @NonNull
  public final AppCompatTextView tvReviewerPublishDate;

  @NonNull
  public final AppCompatTextView tvSeeLessReviewMessage;

  /**
   * Binding of the included reply item layout, which sits inside viewReviewer; reply views are
   * reached through ViewHolderEbookReviewReplyItemBinding.
   */
  @NonNull
  public final ViewHolderEbookReviewReplyItemBinding viewReplyReview;

  @NonNull
  public final ConstraintLayout viewReviewer;

  /**
   * Only a subclass calls this, after it has located the views. _localFieldCount tells the base
   * class how many observable fields to track; the implementation passes 2, one for each nested
   * binding.
   */
  protected ViewHolderEbookReviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLikeBinding btnLikeReview, AppCompatTextView btnReplyReview,
      AppCompatImageView btnReviewerSetting, ConstraintLayout btnSeeLessReviewMessage,
      ConstraintLayout btnSeeMoreReviewMessage, AppCompatImageView icSeeLessReviewMessage,
      AppCompatImageView icSeeMore, CircleImageView imvReviewerImage,
      LinearLayout layoutReviewAction, ConstraintLayout layoutSeeMore, LinearLayout llUsername,
      AppCompatRatingBar ratingReview, AppCompatTextView tvRatingNumber,
      AppCompatTextView tvReviewDeleted, AppCompatTextView tvReviewerMessage,
      AppCompatTextView tvReviewerMessagePlaceHolder, AppCompatTextView tvReviewerName,
      AppCompatTextView tvReviewerPublishDate, AppCompatTextView tvSeeLessReviewMessage,
      ViewHolderEbookReviewReplyItemBinding viewReplyReview, ConstraintLayout viewReviewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLikeReview = btnLikeReview;
    this.btnReplyReview = btnReplyReview;
    this.btnReviewerSetting = btnReviewerSetting;
    this.btnSeeLessReviewMessage = btnSeeLessReviewMessage;
    this.btnSeeMoreReviewMessage = btnSeeMoreReviewMessage;
    this.icSeeLessReviewMessage = icSeeLessReviewMessage;
    this.icSeeMore = icSeeMore;
    this.imvReviewerImage = imvReviewerImage;
    this.layoutReviewAction = layoutReviewAction;
    this.layoutSeeMore = layoutSeeMore;
    this.llUsername = llUsername;
    this.ratingReview = ratingReview;
    this.tvRatingNumber = tvRatingNumber;
    this.tvReviewDeleted = tvReviewDeleted;
    this.tvReviewerMessage = tvReviewerMessage;
    this.tvReviewerMessagePlaceHolder = tvReviewerMessagePlaceHolder;
    this.tvReviewerName = tvReviewerName;
    this.tvReviewerPublishDate = tvReviewerPublishDate;
    this.tvSeeLessReviewMessage = tvSeeLessReviewMessage;
    this.viewReplyReview = viewReplyReview;
    this.viewReviewer = viewReviewer;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewHolderEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and creates the binding for its root in one step; the component
    // is passed through unchanged.
    return ViewDataBinding.<ViewHolderEbookReviewContentBinding>inflateInternal(inflater, R.layout.view_holder_ebook_review_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ViewHolderEbookReviewContentBinding>inflateInternal(inflater, R.layout.view_holder_ebook_review_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewHolderEbookReviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookReviewContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by the layout id, and the cast holds because that id resolves to
    // this binding type.
    return (ViewHolderEbookReviewContentBinding)bind(component, view, R.layout.view_holder_ebook_review_content);
  }
}
