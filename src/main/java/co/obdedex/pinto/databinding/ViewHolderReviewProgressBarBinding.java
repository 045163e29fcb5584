/*
 * Holds a LottieAnimationView and its LinearLayout container for the
 * view_holder_review_progress_bar layout, plus static factories. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.view_holder_review_progress_bar
 * and cast to this type. Subclasses supply the views through the protected constructor.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewHolderReviewProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * animationLoading and llLoading arrive already cast from the mapped views. Both fields stay
   * fixed after construction.
   */
  protected ViewHolderReviewProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationLoading, LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationLoading = animationLoading;
    this.llLoading = llLoading;
  }

  @NonNull
  public static ViewHolderReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. The binding still wraps the inflated
    // layout's own root, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged; the annotation allows null.
    return ViewDataBinding.<ViewHolderReviewProgressBarBinding>inflateInternal(inflater, R.layout.view_holder_review_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewHolderReviewProgressBarBinding>inflateInternal(inflater, R.layout.view_holder_review_progress_bar, null, false, component);
  }

  public static ViewHolderReviewProgressBarBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReviewProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view maps to a different binding type.
    return (ViewHolderReviewProgressBarBinding)bind(component, view, R.layout.view_holder_review_progress_bar);
  }
}
