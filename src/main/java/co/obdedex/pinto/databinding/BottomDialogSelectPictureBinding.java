/*
 * Gives typed access to the views of the bottom_dialog_select_picture layout through the
 * data-binding library. The inflate and bind factories hand the layout id to ViewDataBinding,
 * which builds the concrete binding, and that binding passes the eight looked-up views into this
 * constructor. Callers then reach the album, camera and close controls through the public final
 * fields instead of calling findViewById.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

/**
 * Abstract, so callers hold this type while BottomDialogSelectPictureBindingImpl keeps the
 * dirty-flag state.
 */
public abstract class BottomDialogSelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in the order btnAlbum to tvTitle. A subclass must pass them in exactly this
   * order, because neighbouring parameters share a type and a swapped pair would still compile.
   */
  protected BottomDialogSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAlbum, LinearLayout btnCamera, RelativeLayout btnClose, AppCompatImageView ivAlbum,
      AppCompatImageView ivCamera, AppCompatTextView tvAlbum, AppCompatTextView tvCamera,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // root may be null when attachToRoot is false.
    return ViewDataBinding.<BottomDialogSelectPictureBinding>inflateInternal(inflater, R.layout.bottom_dialog_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<BottomDialogSelectPictureBinding>inflateInternal(inflater, R.layout.bottom_dialog_select_picture, null, false, component);
  }

  public static BottomDialogSelectPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogSelectPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library resolving the
    // same layout id to this binding type.
    return (BottomDialogSelectPictureBinding)bind(component, view, R.layout.bottom_dialog_select_picture);
  }
}
