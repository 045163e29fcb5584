/*
 * Typed entry point for the activity_review layout. It exposes a back button, a loading group, the
 * binding of an included progress bar layout, a review list and an empty state container. A
 * subclass fills these once through the protected constructor. The inflate and bind overloads
 * create the binding or attach it to an existing root, and they use the default component when
 * none is passed.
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
 * Binding for R.layout.activity_review.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final android.widget.LinearLayout viewLoadingGroup;

  /**
   * Holds the binding object of an included layout rather than a view, so callers reach its views
   * through it. The subclass keeps its invalidation, pending state and lifecycle owner in step
   * with this binding.
   */
  @NonNull
  public final co.obdedex.pinto.databinding.ViewHolderReviewProgressBarBinding viewLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReviewer;

  @NonNull
  public final android.widget.LinearLayout emptyReview;

  /**
   * The parameters follow binding slots 1 to 5; slot 3 is the included binding, not a view.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      android.widget.LinearLayout viewLoadingGroup,
      co.obdedex.pinto.databinding.ViewHolderReviewProgressBarBinding viewLoading,
      androidx.recyclerview.widget.RecyclerView rvReviewer,
      android.widget.LinearLayout emptyReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.viewLoadingGroup = viewLoadingGroup;
    this.viewLoading = viewLoading;
    this.rvReviewer = rvReviewer;
    this.emptyReview = emptyReview;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that only one overload calls inflateInternal with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_review and returns the binding made for its root.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and no parent layout params apply.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_review inflation.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
