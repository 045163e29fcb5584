/*
 * Wraps the item_load_more layout in a plain view binding: a FrameLayout root holding a
 * LottieAnimationView and an AppCompatTextView. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by id and builds the binding, or throws naming the
 * first view it cannot find. There is no dirty flag or rebinding; the fields are fixed once
 * construction finishes.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

/**
 * View binding for R.layout.item_load_more.
 */
public final class ItemLoadMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept as FrameLayout so callers get the concrete root type.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationLoading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoading;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private ItemLoadMoreBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.airbnb.lottie.LottieAnimationView animationLoading, @NonNull androidx.appcompat.widget.AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.animationLoading = animationLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root has no parent layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the view passed to bind
    // is the layout's root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was missing.
    missingId: {
      id = R.id.animation_loading;
      // Finds the first matching descendant of rootView; a null result means the layout lacks this
      // view.
      com.airbnb.lottie.LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      androidx.appcompat.widget.AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new ItemLoadMoreBinding((android.widget.FrameLayout) rootView, animationLoading, tvLoading);
    }
    // id names the first missing view; for example, if animation_loading is found but tv_loading
    // is not, id is R.id.tv_loading and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
