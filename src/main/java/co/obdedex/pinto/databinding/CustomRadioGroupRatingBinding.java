/*
 * Binds R.layout.custom_radio_group_rating: a LinearLayout root holding a MyRadioGroup, five row
 * layouts and five radio buttons for all, one, two, three and four stars. bind looks up each view
 * by id in a fixed order and builds the binding only when every one is found. The first missing id
 * stops the search and becomes the message of a NullPointerException. inflate always goes through
 * bind, so a layout missing any of these ids fails at inflation rather than later.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;
import co.obdedex.pinto.view.MyRadioGroup;

/**
 * Holds only view references and keeps no other state.
 */
public final class CustomRadioGroupRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllStar;

  @NonNull
  public final LinearLayout llFourStar;

  @NonNull
  public final LinearLayout llOneStar;

  @NonNull
  public final LinearLayout llThreeStar;

  @NonNull
  public final LinearLayout llTwoStar;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbFourStar;

  @NonNull
  public final AppCompatRadioButton rbOneStar;

  @NonNull
  public final AppCompatRadioButton rbThreeStar;

  @NonNull
  public final AppCompatRadioButton rbTwoStar;

  private CustomRadioGroupRatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllStar, @NonNull LinearLayout llFourStar,
      @NonNull LinearLayout llOneStar, @NonNull LinearLayout llThreeStar,
      @NonNull LinearLayout llTwoStar, @NonNull MyRadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbAll, @NonNull AppCompatRadioButton rbFourStar,
      @NonNull AppCompatRadioButton rbOneStar, @NonNull AppCompatRadioButton rbThreeStar,
      @NonNull AppCompatRadioButton rbTwoStar) {
    this.rootView = rootView;
    this.llAllStar = llAllStar;
    this.llFourStar = llFourStar;
    this.llOneStar = llOneStar;
    this.llThreeStar = llThreeStar;
    this.llTwoStar = llTwoStar;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbFourStar = rbFourStar;
    this.rbOneStar = rbOneStar;
    this.rbThreeStar = rbThreeStar;
    this.rbTwoStar = rbTwoStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioGroupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioGroupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. parent only supplies layout
    // parameters, and the view is added to it afterwards.
    View root = inflater.inflate(R.layout.custom_radio_group_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView by id and returns null when the view is absent. Because
   * the result is generic, a view of the wrong class throws ClassCastException instead of
   * returning null.
   */
  @NonNull
  public static CustomRadioGroupRatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A labeled block: any break skips the return and goes to the error path, with id still
    // holding the view that was not found. For example, if every view up to rb_four_star is found
    // but rb_one_star is not, id is R.id.rb_one_star when the block is left.
    missingId: {
      id = R.id.ll_all_star;
      LinearLayout llAllStar = ViewBindings.findChildViewById(rootView, id);
      if (llAllStar == null) {
        break missingId;
      }

      id = R.id.ll_four_star;
      LinearLayout llFourStar = ViewBindings.findChildViewById(rootView, id);
      if (llFourStar == null) {
        break missingId;
      }

      id = R.id.ll_one_star;
      LinearLayout llOneStar = ViewBindings.findChildViewById(rootView, id);
      if (llOneStar == null) {
        break missingId;
      }

      id = R.id.ll_three_star;
      LinearLayout llThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (llThreeStar == null) {
        break missingId;
      }

      id = R.id.ll_two_star;
      LinearLayout llTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (llTwoStar == null) {
        break missingId;
      }

      // The group itself is required, not just the buttons inside it.
      id = R.id.radio_group;
      MyRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      AppCompatRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_four_star;
      AppCompatRadioButton rbFourStar = ViewBindings.findChildViewById(rootView, id);
      if (rbFourStar == null) {
        break missingId;
      }

      id = R.id.rb_one_star;
      AppCompatRadioButton rbOneStar = ViewBindings.findChildViewById(rootView, id);
      if (rbOneStar == null) {
        break missingId;
      }

      id = R.id.rb_three_star;
      AppCompatRadioButton rbThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeStar == null) {
        break missingId;
      }

      id = R.id.rb_two_star;
      AppCompatRadioButton rbTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoStar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast here, so it must be a
      // LinearLayout.
      return new CustomRadioGroupRatingBinding((LinearLayout) rootView, llAllStar, llFourStar,
          llOneStar, llThreeStar, llTwoStar, radioGroup, rbAll, rbFourStar, rbOneStar, rbThreeStar,
          rbTwoStar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For an id
    // with no resource entry, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
