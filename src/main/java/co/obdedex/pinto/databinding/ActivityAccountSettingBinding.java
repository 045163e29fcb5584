/*
 * Abstract binding for the account settings layout. It holds eighteen view references and the
 * static entry points that produce a binding. The inflate overloads and bind all go through
 * ViewDataBinding, which builds the concrete binding for the layout id. That concrete class,
 * ActivityAccountSettingBindingImpl, passes the views it finds into the protected constructor.
 * Callers then reach the views through the final fields instead of calling findViewById.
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
 * Binding for R.layout.activity_account_setting.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnBack;

  @NonNull
  public final android.widget.LinearLayout btnEditUsername;

  @NonNull
  public final android.widget.LinearLayout btnEditDisplayname;

  @NonNull
  public final android.widget.LinearLayout btnEditEmail;

  @NonNull
  public final android.widget.LinearLayout btnEditPassword;

  @NonNull
  public final android.widget.LinearLayout btnMemberShip;

  /**
   * The connect and disconnect rows both exist in the layout, and nothing in this class chooses
   * which one is shown.
   */
  @NonNull
  public final android.widget.LinearLayout btnConnectFacebook;

  @NonNull
  public final android.widget.LinearLayout btnDisconnectFacebook;

  @NonNull
  public final android.widget.LinearLayout btnHandleSubscription;

  /**
   * Typed as the Facebook SDK LoginButton, so its own methods can be called without a cast.
   */
  @NonNull
  public final com.facebook.login.widget.LoginButton facebookLoginButton;

  @NonNull
  public final android.widget.LinearLayout btnDeleteAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDisplayName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemberShip;

  /**
   * _localFieldCount is the number of observed fields, which the subclass passes as 0. The view
   * parameters must keep this order, because the subclass passes bindings[1] to bindings[18] by
   * position. Swapping two parameters of the same type would compile but bind the wrong view.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnBack,
      android.widget.LinearLayout btnEditUsername,
      android.widget.LinearLayout btnEditDisplayname,
      android.widget.LinearLayout btnEditEmail,
      android.widget.LinearLayout btnEditPassword,
      android.widget.LinearLayout btnMemberShip,
      android.widget.LinearLayout btnConnectFacebook,
      android.widget.LinearLayout btnDisconnectFacebook,
      android.widget.LinearLayout btnHandleSubscription,
      com.facebook.login.widget.LoginButton facebookLoginButton,
      android.widget.LinearLayout btnDeleteAccount,
      androidx.appcompat.widget.AppCompatTextView tvUserName,
      androidx.appcompat.widget.AppCompatTextView tvDisplayName,
      androidx.appcompat.widget.AppCompatTextView tvEmail,
      androidx.appcompat.widget.AppCompatTextView tvPassword,
      androidx.appcompat.widget.AppCompatImageView ivFacebook,
      androidx.appcompat.widget.AppCompatTextView tvFacebook,
      androidx.appcompat.widget.AppCompatTextView tvMemberShip) {
    // ViewDataBinding keeps the component and the root; this class adds only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEditUsername = btnEditUsername;
    this.btnEditDisplayname = btnEditDisplayname;
    this.btnEditEmail = btnEditEmail;
    this.btnEditPassword = btnEditPassword;
    this.btnMemberShip = btnMemberShip;
    this.btnConnectFacebook = btnConnectFacebook;
    this.btnDisconnectFacebook = btnDisconnectFacebook;
    this.btnHandleSubscription = btnHandleSubscription;
    this.facebookLoginButton = facebookLoginButton;
    this.btnDeleteAccount = btnDeleteAccount;
    this.tvUserName = tvUserName;
    this.tvDisplayName = tvDisplayName;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
    this.ivFacebook = ivFacebook;
    this.tvFacebook = tvFacebook;
    this.tvMemberShip = tvMemberShip;
  }

  /**
   * root supplies the layout parameters, and with attachToRoot true the new view is also added to
   * root.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_setting and returns the binding
    // registered for that layout id.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters; this suits
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_account_setting, for example one
   * already set as an activity's content.
   */
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
