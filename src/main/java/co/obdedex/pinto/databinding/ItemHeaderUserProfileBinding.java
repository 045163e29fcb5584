/*
 * Gives typed access to the views of the item_header_user_profile layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and then calls bind, which looks up each view by
 * id under the root. Most lookups are required and abort bind with an exception if the view is
 * absent, while three end up as nullable fields. An instance is built only after every required
 * view was found. The fields are final and are not refreshed if the view tree later changes.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderUserProfileBinding implements ViewBinding {
  /**
   * The view returned by getRoot: the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnEditCover;

  @NonNull
  public final RelativeLayout btnEditProfile;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatButton btnFollowing;

  @NonNull
  public final AppCompatButton btnSetting;

  /**
   * Null when the inflated tree has no btn_show_badge view. Callers must check it before use, as
   * with layoutUserName and ownerShowBadge.
   */
  @Nullable
  public final RelativeLayout btnShowBadge;

  /**
   * A Guideline draws nothing, yet it is required like any other view, so its absence also aborts
   * bind.
   */
  @NonNull
  public final Guideline glLayout;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final CircleImageView imvProfile;

  @Nullable
  public final LinearLayout layoutUserName;

  @Nullable
  public final RelativeLayout ownerShowBadge;

  @NonNull
  public final AppCompatTextView tvDisplayName;

  @NonNull
  public final AppCompatTextView tvEbookCount;

  @NonNull
  public final AppCompatTextView tvEbookCountTitle;

  @NonNull
  public final AppCompatTextView tvFollowerCount;

  @NonNull
  public final AppCompatTextView tvFollowerTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ViewFlipper viewFlipperUserProfile;

  private ItemHeaderUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnEditCover, @NonNull RelativeLayout btnEditProfile,
      @NonNull AppCompatButton btnFollow, @NonNull AppCompatButton btnFollowing,
      @NonNull AppCompatButton btnSetting, @Nullable RelativeLayout btnShowBadge,
      @NonNull Guideline glLayout, @NonNull AppCompatImageView imvCover,
      @NonNull CircleImageView imvProfile, @Nullable LinearLayout layoutUserName,
      @Nullable RelativeLayout ownerShowBadge, @NonNull AppCompatTextView tvDisplayName,
      @NonNull AppCompatTextView tvEbookCount, @NonNull AppCompatTextView tvEbookCountTitle,
      @NonNull AppCompatTextView tvFollowerCount, @NonNull AppCompatTextView tvFollowerTitle,
      @NonNull AppCompatTextView tvUserName, @NonNull ViewFlipper viewFlipperUserProfile) {
    this.rootView = rootView;
    this.btnEditCover = btnEditCover;
    this.btnEditProfile = btnEditProfile;
    this.btnFollow = btnFollow;
    this.btnFollowing = btnFollowing;
    this.btnSetting = btnSetting;
    this.btnShowBadge = btnShowBadge;
    this.glLayout = glLayout;
    this.imvCover = imvCover;
    this.imvProfile = imvProfile;
    this.layoutUserName = layoutUserName;
    this.ownerShowBadge = ownerShowBadge;
    this.tvDisplayName = tvDisplayName;
    this.tvEbookCount = tvEbookCount;
    this.tvEbookCountTitle = tvEbookCountTitle;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvUserName = tvUserName;
    this.viewFlipperUserProfile = viewFlipperUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only on request. This
    // makes inflate return the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_header_user_profile, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderUserProfileBinding bind(@NonNull View rootView) {
    // Views not present in every layout variant are looked up without a null check.
    int id;
    // Each required lookup stores its id in id before searching, so a break out of this labelled
    // block leaves id naming the missing view. Lookups run in the order shown, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.btn_edit_cover;
      RelativeLayout btnEditCover = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCover == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      RelativeLayout btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_following;
      AppCompatButton btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // Has no id assignment and no break, so an absent view becomes null in the binding instead
      // of an error.
      RelativeLayout btnShowBadge = ViewBindings.findChildViewById(rootView, R.id.btn_show_badge);

      id = R.id.gl_layout;
      Guideline glLayout = ViewBindings.findChildViewById(rootView, id);
      if (glLayout == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      CircleImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, R.id.layout_user_name);

      RelativeLayout ownerShowBadge = ViewBindings.findChildViewById(rootView, R.id.owner_show_badge);

      id = R.id.tv_display_name;
      AppCompatTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_ebook_count;
      AppCompatTextView tvEbookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookCount == null) {
        break missingId;
      }

      id = R.id.tv_ebook_count_title;
      AppCompatTextView tvEbookCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      AppCompatTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_follower_title;
      AppCompatTextView tvFollowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_flipper_user_profile;
      ViewFlipper viewFlipperUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperUserProfile == null) {
        break missingId;
      }

      // Reached only when every required view was found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemHeaderUserProfileBinding((ConstraintLayout) rootView, btnEditCover, btnEditProfile,
          btnFollow, btnFollowing, btnSetting, btnShowBadge, glLayout, imvCover, imvProfile,
          layoutUserName, ownerShowBadge, tvDisplayName, tvEbookCount, tvEbookCountTitle,
          tvFollowerCount, tvFollowerTitle, tvUserName, viewFlipperUserProfile);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // For a missing follow button, the name ends in id/btn_follow, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a binding with a null required field from existing and failing later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
