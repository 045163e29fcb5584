/*
 * Holds typed references to the four id'd views of dialog_show_image, each set once in the
 * constructor. The inflate and bind factories all use R.layout.dialog_show_image, and bind relies
 * on the mapper to check the root view's tag.
 */
package com.obdedex.epubreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;
import com.obdedex.epubreader.R;

public abstract class DialogShowImageBinding extends ViewDataBinding {
  /**
   * btnClose is a LinearLayout rather than a button, so a click listener for it attaches to the
   * layout itself.
   */
  @NonNull
  public final LinearLayout btnClose;

  /**
   * A TouchImageView from the touchview library, so the image handles pinch-zoom and pan gestures
   * rather than acting as a plain ImageView.
   */
  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView layoutBanner;

  /**
   * Each field is final and assigned exactly once here, so the references never change after
   * construction.
   */
  protected DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, TouchImageView image, ImageView ivClose, CardView layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.image = image;
    this.ivClose = ivClose;
    this.layoutBanner = layoutBanner;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation; the three-argument form only adds the default
    // component.
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // view hierarchy.
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, null, false, component);
  }

  public static DialogShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // layout/dialog_show_image_0, and RuntimeException if it has no tag.
    return (DialogShowImageBinding)bind(component, view, R.layout.dialog_show_image);
  }
}
