/*
 * Abstract binding for the author-name layout. It exposes the layout's single text view as the
 * public final field tvAuthorName, set once by the protected constructor. All static inflate and
 * bind overloads reach ViewDataBinding with R.layout.view_holder_author_name. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_holder_author_name.
 */
public abstract class ViewHolderAuthorNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAuthorName;

  protected ViewHolderAuthorNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvAuthorName) {
    // The base type is set up first, and only then is the view reference stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuthorName = tvAuthorName;
  }

  @NonNull
  public static ViewHolderAuthorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAuthorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewHolderAuthorNameBinding>inflateInternal(inflater, R.layout.view_holder_author_name, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAuthorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderAuthorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ViewHolderAuthorNameBinding>inflateInternal(inflater, R.layout.view_holder_author_name, null, false, component);
  }

  public static ViewHolderAuthorNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderAuthorNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view under the author-name layout id, and the
    // result is cast to this type.
    return (ViewHolderAuthorNameBinding)bind(component, view, R.layout.view_holder_author_name);
  }
}
