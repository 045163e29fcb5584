/*
 * Gives typed access to the toast_alert views through plain view binding, with no variables or
 * rebinds. Both inflate overloads create the layout without attaching it, then pass the root to
 * bind. bind looks up each required child by id in turn and builds the binding, with the root
 * LinearLayout serving as both rootView and toastContainer. If any child is missing, bind throws a
 * NullPointerException naming the first id not found.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ToastAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imvEnd;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView tvToast;

  private ToastAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imvEnd,
      @NonNull ImageView imvStart, @NonNull LinearLayout toastContainer,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.imvEnd = imvEnd;
    this.imvStart = imvStart;
    this.toastContainer = toastContainer;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. The root is added by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAlertBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imv_end;
      // Searches the children of rootView and their subtrees, not rootView itself.
      ImageButton imvEnd = ViewBindings.findChildViewById(rootView, id);
      if (imvEnd == null) {
        break missingId;
      }

      id = R.id.imv_start;
      ImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, so the toast_alert root must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ToastAlertBinding((LinearLayout) rootView, imvEnd, imvStart, toastContainer,
          tvToast);
    }
    // id still holds the id that failed, because each lookup sets it first. getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
