/*
 * Declares the data binding for popup_image_viewer, exposing a close ImageView and a PhotoView
 * from the PhotoView library as final fields. Every inflate and bind overload passes this layout's
 * id to ViewDataBinding's static helpers. The non-deprecated overloads of each first fetch
 * DataBindingUtil's default component. The concrete subclass that is returned is supplied by the
 * data binding runtime.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PopupImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView imageViewer;

  /**
   * Receives views the subclass has already resolved, in btnClose, imageViewer order, and forwards
   * the first three arguments to ViewDataBinding.
   */
  protected PopupImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, PhotoView imageViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageViewer = imageViewer;
  }

  @NonNull
  public static PopupImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, binds the result and returns it cast to
    // this class.
    return ViewDataBinding.<PopupImageViewerBinding>inflateInternal(inflater, R.layout.popup_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the view comes back detached with no parent-derived
    // layout params.
    return ViewDataBinding.<PopupImageViewerBinding>inflateInternal(inflater, R.layout.popup_image_viewer, null, false, component);
  }

  public static PopupImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from popup_image_viewer.
    return (PopupImageViewerBinding)bind(component, view, R.layout.popup_image_viewer);
  }
}
