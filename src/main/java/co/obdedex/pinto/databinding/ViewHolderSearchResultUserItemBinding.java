/*
 * Declares final references to four views of the search result user row: btnShowBadge,
 * imvProfileImage, tvBooksNumber and tvUserName. It also offers static factories that either
 * inflate that layout or bind a root that already exists. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * resource to ViewDataBinding, which returns the concrete subclass that fills these fields.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.obdedex.pinto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewHolderSearchResultUserItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnShowBadge;

  @NonNull
  public final CircleImageView imvProfileImage;

  @NonNull
  public final AppCompatTextView tvBooksNumber;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * The subclass supplies each view already cast to its type. The base class keeps the root and
   * the count of observable fields.
   */
  protected ViewHolderSearchResultUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnShowBadge, CircleImageView imvProfileImage,
      AppCompatTextView tvBooksNumber, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowBadge = btnShowBadge;
    this.imvProfileImage = imvProfileImage;
    this.tvBooksNumber = tvBooksNumber;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ViewHolderSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ViewHolderSearchResultUserItemBinding>inflateInternal(inflater, R.layout.view_holder_search_result_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing a null root and false.
    return ViewDataBinding.<ViewHolderSearchResultUserItemBinding>inflateInternal(inflater, R.layout.view_holder_search_result_user_item, null, false, component);
  }

  public static ViewHolderSearchResultUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSearchResultUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource selects which binding is created for the view. The cast narrows the
    // general result to this type.
    return (ViewHolderSearchResultUserItemBinding)bind(component, view, R.layout.view_holder_search_result_user_item);
  }
}
