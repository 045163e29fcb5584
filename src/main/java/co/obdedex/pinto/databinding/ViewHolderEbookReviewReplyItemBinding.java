/*
 * Gives typed references to the twelve views of the view_holder_ebook_review_reply_item layout.
 * The static inflate and bind methods choose a binding component, the default from DataBindingUtil
 * unless one is supplied, and pass it with the layout id to ViewDataBinding, which builds the
 * concrete subclass. The same type also serves as the viewReplyReview field of the review content
 * binding, where it is created as an included layout rather than through these factories.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No field is a nested binding, so each one refers directly to a view of this layout.
 */
public abstract class ViewHolderEbookReviewReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReplySeeMore;

  @NonNull
  public final AppCompatImageView btnReplySetting;

  @NonNull
  public final AppCompatImageView imvLikeReplyIcon;

  @NonNull
  public final CircleImageView imvWriter;

  @NonNull
  public final LinearLayout layoutLikeReply;

  @NonNull
  public final LinearLayout llWriterUser;

  @NonNull
  public final AppCompatTextView tvLikeReplyCount;

  @NonNull
  public final AppCompatTextView tvRepliesDate;

  @NonNull
  public final AppCompatTextView tvRepliesMessage;

  @NonNull
  public final AppCompatTextView tvReviewDeleted;

  @NonNull
  public final AppCompatTextView tvWriterName;

  @NonNull
  public final ConstraintLayout viewReply;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout has nothing observable to
   * track.
   */
  protected ViewHolderEbookReviewReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnReplySeeMore, AppCompatImageView btnReplySetting,
      AppCompatImageView imvLikeReplyIcon, CircleImageView imvWriter,
      LinearLayout layoutLikeReply, LinearLayout llWriterUser, AppCompatTextView tvLikeReplyCount,
      AppCompatTextView tvRepliesDate, AppCompatTextView tvRepliesMessage,
      AppCompatTextView tvReviewDeleted, AppCompatTextView tvWriterName,
      ConstraintLayout viewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplySeeMore = btnReplySeeMore;
    this.btnReplySetting = btnReplySetting;
    this.imvLikeReplyIcon = imvLikeReplyIcon;
    this.imvWriter = imvWriter;
    this.layoutLikeReply = layoutLikeReply;
    this.llWriterUser = llWriterUser;
    this.tvLikeReplyCount = tvLikeReplyCount;
    this.tvRepliesDate = tvRepliesDate;
    this.tvRepliesMessage = tvRepliesMessage;
    this.tvReviewDeleted = tvReviewDeleted;
    this.tvWriterName = tvWriterName;
    this.viewReply = viewReply;
  }

  /**
   * Default component. With attachToRoot true the view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewHolderEbookReviewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookReviewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, passing the given component through.
    return ViewDataBinding.<ViewHolderEbookReviewReplyItemBinding>inflateInternal(inflater, R.layout.view_holder_ebook_review_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderEbookReviewReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookReviewReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout parameters are not resolved against a parent.
    return ViewDataBinding.<ViewHolderEbookReviewReplyItemBinding>inflateInternal(inflater, R.layout.view_holder_ebook_review_reply_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewHolderEbookReviewReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookReviewReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast holds because that id resolves to this
    // type.
    return (ViewHolderEbookReviewReplyItemBinding)bind(component, view, R.layout.view_holder_ebook_review_reply_item);
  }
}
