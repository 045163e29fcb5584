/*
 * Wraps the inflated load-more row, whose root must be a LinearLayout, and returns that root
 * through getRoot. Every inflate path ends in bind, which casts the given view, so if the layout's
 * root is another view type, bind throws ClassCastException.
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
 * View binding for R.layout.item_pinto_loadmore.
 */
public final class ItemPintoLoadmoreBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ItemPintoLoadmoreBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPintoLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPintoLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and added afterwards. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pinto_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPintoLoadmoreBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, so null is rejected here before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPintoLoadmoreBinding((android.widget.LinearLayout) rootView);
  }
}
