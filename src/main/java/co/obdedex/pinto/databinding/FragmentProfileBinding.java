/*
 * Declares typed, final handles for every view with an ID in the fragment_profile layout, plus the
 * static entry points that build a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile, and each bind overload ends in
 * ViewDataBinding.bind. Either way the caller gets a subclass instance whose constructor has
 * already filled these fields from the view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); those taking an Object component are marked deprecated.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.obdedex.pinto.R;

import com.pnikosis.materialishprogress.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final LinearLayout btnAccountSetting;

  @NonNull
  public final RelativeLayout btnAddGallery;

  @NonNull
  public final LinearLayout btnContractUs;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final RelativeLayout btnImageLoginProfile;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnLoginWithQr;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnNotiSetting;

  @NonNull
  public final LinearLayout btnPrivacySetting;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final LinearLayout btnReadingBlogs;

  @NonNull
  public final LinearLayout btnRedeem;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final LinearLayout btnReview;

  @NonNull
  public final LinearLayout btnTransactionHistory;

  @NonNull
  public final ImageView icStatusVip;

  /**
   * Three circular image fields exist: imageLoginProfile, imageNonLoginProfile and imageProfile
   * each hold a different view, so setting one image does not update the others.
   */
  @NonNull
  public final CircleImageView imageLoginProfile;

  @NonNull
  public final CircleImageView imageNonLoginProfile;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLoginProfile;

  @NonNull
  public final LinearLayout layoutNonLoginProfile;

  @NonNull
  public final LinearLayoutCompat liUserProfile;

  @NonNull
  public final LinearLayout llGoldCoin;

  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvGoldCoin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  /**
   * Separate from tvUsername below; the two names differ only in the case of one letter and refer
   * to different view IDs, so pick the one the layout means.
   */
  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserProfile;

  /**
   * Not the same view as tvUserName above.
   */
  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final View vLineTop;

  /**
   * Receives the views already cast by the subclass and only stores them, one argument per field;
   * the subclass's super call must follow this argument order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAboutUs, LinearLayout btnAccountSetting, RelativeLayout btnAddGallery,
      LinearLayout btnContractUs, LinearLayout btnFaq, RelativeLayout btnImageLoginProfile,
      LinearLayout btnLogin, LinearLayout btnLoginWithQr, TextView btnLogout,
      LinearLayout btnNotiSetting, LinearLayout btnPrivacySetting, LinearLayout btnProfile,
      LinearLayout btnReadingBlogs, LinearLayout btnRedeem, LinearLayout btnRegister,
      LinearLayout btnReview, LinearLayout btnTransactionHistory, ImageView icStatusVip,
      CircleImageView imageLoginProfile, CircleImageView imageNonLoginProfile,
      CircleImageView imageProfile, LinearLayout layoutContent, LinearLayout layoutLoading,
      LinearLayout layoutLoginProfile, LinearLayout layoutNonLoginProfile,
      LinearLayoutCompat liUserProfile, LinearLayout llGoldCoin, ProgressWheel loading,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView tvDisplayName,
      AppCompatTextView tvGoldCoin, TextView tvPrivacy, TextView tvTerm,
      AppCompatTextView tvUserName, AppCompatTextView tvUserProfile, AppCompatTextView tvUsername,
      AppCompatTextView tvVersion, View vLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutUs = btnAboutUs;
    this.btnAccountSetting = btnAccountSetting;
    this.btnAddGallery = btnAddGallery;
    this.btnContractUs = btnContractUs;
    this.btnFaq = btnFaq;
    this.btnImageLoginProfile = btnImageLoginProfile;
    this.btnLogin = btnLogin;
    this.btnLoginWithQr = btnLoginWithQr;
    this.btnLogout = btnLogout;
    this.btnNotiSetting = btnNotiSetting;
    this.btnPrivacySetting = btnPrivacySetting;
    this.btnProfile = btnProfile;
    this.btnReadingBlogs = btnReadingBlogs;
    this.btnRedeem = btnRedeem;
    this.btnRegister = btnRegister;
    this.btnReview = btnReview;
    this.btnTransactionHistory = btnTransactionHistory;
    this.icStatusVip = icStatusVip;
    this.imageLoginProfile = imageLoginProfile;
    this.imageNonLoginProfile = imageNonLoginProfile;
    this.imageProfile = imageProfile;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutLoginProfile = layoutLoginProfile;
    this.layoutNonLoginProfile = layoutNonLoginProfile;
    this.liUserProfile = liUserProfile;
    this.llGoldCoin = llGoldCoin;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
    this.tvDisplayName = tvDisplayName;
    this.tvGoldCoin = tvGoldCoin;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvUserName = tvUserName;
    this.tvUserProfile = tvUserProfile;
    this.tvUsername = tvUsername;
    this.tvVersion = tvVersion;
    this.vLineTop = vLineTop;
  }

  /**
   * Inflates the layout under root with the default binding component; with attachToRoot false,
   * root only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All root-taking inflate calls reach this overload, which leaves inflation and binding creation
   * to inflateInternal for this layout's resource ID.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the new view is never added to any parent here.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_profile, supplying the default component.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view came from R.layout.fragment_profile, so the binding made for that
    // layout is of this type.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
