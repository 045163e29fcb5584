/*
 * Abstract binding for the add-reply layout. It has thirteen final view fields, set by the
 * protected constructor. Its static inflate and bind methods go through ViewDataBinding to get the
 * concrete binding for R.layout.activity_add_reply. Screens reach views such as edtReply and the
 * two buttons through these fields instead of calling findViewById.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Binding for R.layout.activity_add_reply.
 */
public abstract class ActivityAddReplyBinding extends ViewDataBinding {
  /**
   * btnBack is a plain ImageView, not the AppCompat type used by most of the other views.
   */
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReply;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtReply;

  /**
   * Typed as CircleImageView, an ImageView subclass, so the view with this id must be that class
   * or the cast that fills this field fails.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imvReviewerImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar ratingReview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLength;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRatingNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReviewerMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReviewerName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReviewerPublishDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewReviewer;

  /**
   * The parameters follow the order in which the concrete subclass passes the views it finds.
   * Swapping two parameters of the same type would compile but bind the wrong view.
   */
  protected ActivityAddReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatButton btnReply,
      androidx.appcompat.widget.AppCompatEditText edtReply,
      de.hdodenhof.circleimageview.CircleImageView imvReviewerImage,
      androidx.appcompat.widget.AppCompatRatingBar ratingReview,
      androidx.appcompat.widget.AppCompatTextView tvLength,
      androidx.appcompat.widget.AppCompatTextView tvRatingNumber,
      androidx.appcompat.widget.AppCompatTextView tvReviewerMessage,
      androidx.appcompat.widget.AppCompatTextView tvReviewerName,
      androidx.appcompat.widget.AppCompatTextView tvReviewerPublishDate,
      androidx.appcompat.widget.AppCompatTextView tvTitleToolbar,
      androidx.constraintlayout.widget.ConstraintLayout viewReviewer) {
    // _localFieldCount is the number of observed fields that the subclass reports; the base class
    // keeps it with the component and the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.edtReply = edtReply;
    this.imvReviewerImage = imvReviewerImage;
    this.ratingReview = ratingReview;
    this.tvLength = tvLength;
    this.tvRatingNumber = tvRatingNumber;
    this.tvReviewerMessage = tvReviewerMessage;
    this.tvReviewerName = tvReviewerName;
    this.tvReviewerPublishDate = tvReviewerPublishDate;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewReviewer = viewReviewer;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters to the new view.
   */
  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and passes it on unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for R.layout.activity_add_reply, with every view already in
    // place.
    return ViewDataBinding.<ActivityAddReplyBinding>inflateInternal(inflater, R.layout.activity_add_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReplyBinding>inflateInternal(inflater, R.layout.activity_add_reply, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_reply. Uses the default component, which is null
   * when none was set.
   */
  public static ActivityAddReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for this layout id returned an ActivityAddReplyBinding.
    return (ActivityAddReplyBinding)bind(component, view, R.layout.activity_add_reply);
  }
}
