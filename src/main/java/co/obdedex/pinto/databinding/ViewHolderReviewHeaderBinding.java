/*
 * Holds the views of the review header layout: a ConstraintLayout root, a button, a FrameLayout, a
 * rating bar and two text views. Subclass constructors hand in the already-mapped views, and the
 * static inflate and bind overloads create or attach the binding. Each overload without a
 * component fetches DataBindingUtil's default component and delegates to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with R.layout.view_holder_review_header.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

public abstract class ViewHolderReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWriteReview;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout imvSort;

  @NonNull
  public final AppCompatRatingBar ratingReview;

  @NonNull
  public final AppCompatTextView tvRatingNumber;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  /**
   * Parameters come in alphabetical order by field name, which differs from the slot order the
   * subclass reads. Arguments must therefore be matched by name, not position.
   */
  protected ViewHolderReviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnWriteReview, ConstraintLayout constraintRoot,
      FrameLayout imvSort, AppCompatRatingBar ratingReview, AppCompatTextView tvRatingNumber,
      AppCompatTextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriteReview = btnWriteReview;
    this.constraintRoot = constraintRoot;
    this.imvSort = imvSort;
    this.ratingReview = ratingReview;
    this.tvRatingNumber = tvRatingNumber;
    this.tvReviewCount = tvReviewCount;
  }

  @NonNull
  public static ViewHolderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root. The binding still wraps the
    // header's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type. The default-component overload above is the usual way in.
    return ViewDataBinding.<ViewHolderReviewHeaderBinding>inflateInternal(inflater, R.layout.view_holder_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with a null parent, so the caller decides where the header goes.
    return ViewDataBinding.<ViewHolderReviewHeaderBinding>inflateInternal(inflater, R.layout.view_holder_review_header, null, false, component);
  }

  public static ViewHolderReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view belongs to another layout's binding.
    return (ViewHolderReviewHeaderBinding)bind(component, view, R.layout.view_holder_review_header);
  }
}
