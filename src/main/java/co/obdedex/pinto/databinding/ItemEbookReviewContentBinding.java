/*
 * Exposes sixteen views of the item_ebook_review_content layout as final fields and supplies the
 * static factories that produce a binding for that layout. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes the layout id to ViewDataBinding. The protected constructor only stores
 * views a subclass has already located, so the fields keep the same views for the life of the
 * binding. The root view itself is not among these fields and is reached through the superclass.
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

public abstract class ItemEbookReviewContentBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvReviewerMessage;

  @NonNull
  public final AppCompatTextView tvReviewerMessagePlaceHolder;

  @NonNull
  public final AppCompatTextView tvReviewerName;

  @NonNull
  public final AppCompatTextView tvReviewerPublishDate;

  @NonNull
  public final AppCompatTextView tvSeeLessReviewMessage;

  @NonNull
  public final ConstraintLayout viewReviewer;

  protected ItemEbookReviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSeeLessReviewMessage,
      ConstraintLayout btnSeeMoreReviewMessage, AppCompatImageView icSeeLessReviewMessage,
      AppCompatImageView icSeeMore, CircleImageView imvReviewerImage, LinearLayout layoutReviewAction,
      ConstraintLayout layoutSeeMore, LinearLayout llUsername, AppCompatRatingBar ratingReview,
      AppCompatTextView tvRatingNumber, AppCompatTextView tvReviewerMessage,
      AppCompatTextView tvReviewerMessagePlaceHolder, AppCompatTextView tvReviewerName,
      AppCompatTextView tvReviewerPublishDate, AppCompatTextView tvSeeLessReviewMessage,
      ConstraintLayout viewReviewer) {
    // The superclass records the component, the root view and the count of observed local fields.
    // A count of 0 from the subclass means no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tvReviewerMessage = tvReviewerMessage;
    this.tvReviewerMessagePlaceHolder = tvReviewerMessagePlaceHolder;
    this.tvReviewerName = tvReviewerName;
    this.tvReviewerPublishDate = tvReviewerPublishDate;
    this.tvSeeLessReviewMessage = tvSeeLessReviewMessage;
    this.viewReviewer = viewReviewer;
  }

  @NonNull
  public static ItemEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, but the binding still refers to the
    // inflated layout's root rather than to the container.
    return ViewDataBinding.<ItemEbookReviewContentBinding>inflateInternal(inflater, R.layout.item_ebook_review_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemEbookReviewContentBinding>inflateInternal(inflater, R.layout.item_ebook_review_content, null, false, component);
  }

  public static ItemEbookReviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree already inflated from item_ebook_review_content. The cast assumes the
    // lookup by this layout id returns a binding of this type.
    return (ItemEbookReviewContentBinding)bind(component, view, R.layout.item_ebook_review_content);
  }
}
