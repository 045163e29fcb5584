/*
 * Exposes seven views of the view_holder_ebook_detail_user layout, including a ViewFlipper, an
 * image, a display name text, two buttons and a book list. It also gives static factories that
 * inflate this layout or bind an existing view from it. The convenience overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to the base class. Each field is final and assigned once by the protected constructor.
 * Callers therefore read views straight from these fields instead of looking them up by id.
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
 * Binding for R.layout.view_holder_ebook_detail_user.
 */
public abstract class ViewHolderEbookDetailUserBinding extends ViewDataBinding {
  /**
   * Typed as ViewFlipper, so which child shows is chosen through that widget's own displayed-child
   * calls.
   */
  @NonNull
  public final android.widget.ViewFlipper viewFlipperUserProfile;

  @NonNull
  public final android.widget.LinearLayout layoutLoginProfile;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imageLoginProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDisplayName;

  /**
   * Two separate button fields are kept, and both stay non-null; showing one or the other is up to
   * the code that uses this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFollow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFollowing;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListBook;

  /**
   * The parameter order must match the order a subclass passes its located views in; swapping two
   * views of the same type, such as the two buttons, would still compile but mix up the fields.
   */
  protected ViewHolderEbookDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewFlipper viewFlipperUserProfile,
      android.widget.LinearLayout layoutLoginProfile,
      de.hdodenhof.circleimageview.CircleImageView imageLoginProfile,
      androidx.appcompat.widget.AppCompatTextView tvDisplayName,
      androidx.appcompat.widget.AppCompatButton btnFollow,
      androidx.appcompat.widget.AppCompatButton btnFollowing,
      androidx.recyclerview.widget.RecyclerView rvListBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipperUserProfile = viewFlipperUserProfile;
    this.layoutLoginProfile = layoutLoginProfile;
    this.imageLoginProfile = imageLoginProfile;
    this.tvDisplayName = tvDisplayName;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.rvListBook = rvListBook;
  }

  /**
   * For adapter rows: the parent supplies layout params while attachToRoot false leaves the view
   * detached for RecyclerView to add.
   */
  @NonNull
  public static ViewHolderEbookDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookDetailUserBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which drops the root element's layout params.
   */
  @NonNull
  public static ViewHolderEbookDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderEbookDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderEbookDetailUserBinding>inflateInternal(inflater, R.layout.view_holder_ebook_detail_user, null, false, component);
  }

  /**
   * Builds or finds the binding for an already inflated view of this layout, with the default
   * component.
   */
  public static ViewHolderEbookDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderEbookDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderEbookDetailUserBinding)bind(component, view, R.layout.view_holder_ebook_detail_user);
  }
}
