/*
 * Holds typed references to the views of the item_ranking layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind resolves seventeen required child views by id and stops at the first one that is absent,
 * throwing with that view's resource name. The constructor is private, so a binding can only be
 * built through bind, and every field it exposes is non-null once construction returns. The root
 * must be a LinearLayout for the casts in bind to succeed.
 */
package co.obdedex.pinto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.obdedex.pinto.R;

public final class ItemRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBookCover;

  @NonNull
  public final CardView cvPromotionCountDown;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView imvCover;

  @NonNull
  public final AppCompatImageView imvRating;

  @NonNull
  public final RelativeLayout showBadgeVol;

  @NonNull
  public final AppCompatTextView tvBadgePromotionCountDown;

  @NonNull
  public final AppCompatTextView tvBadgeVol;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvExistingPrice;

  @NonNull
  public final AppCompatTextView tvPercentDiscount;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewRanking;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBookCover,
      @NonNull CardView cvPromotionCountDown, @NonNull ImageView imageView2,
      @NonNull AppCompatImageView imvCover, @NonNull AppCompatImageView imvRating,
      @NonNull RelativeLayout showBadgeVol, @NonNull AppCompatTextView tvBadgePromotionCountDown,
      @NonNull AppCompatTextView tvBadgeVol, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvExistingPrice, @NonNull AppCompatTextView tvPercentDiscount,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPublisher, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewRanking) {
    this.rootView = rootView;
    this.cvBookCover = cvBookCover;
    this.cvPromotionCountDown = cvPromotionCountDown;
    this.imageView2 = imageView2;
    this.imvCover = imvCover;
    this.imvRating = imvRating;
    this.showBadgeVol = showBadgeVol;
    this.tvBadgePromotionCountDown = tvBadgePromotionCountDown;
    this.tvBadgeVol = tvBadgeVol;
    this.tvCategory = tvCategory;
    this.tvExistingPrice = tvExistingPrice;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvPublisher = tvPublisher;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.viewRanking = viewRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the add to the explicit step below, so the returned view is the item
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block ends in a return, so control reaches the lines after it only by a break
    // from a failed lookup, with id holding that lookup's resource id. Lookups run in the order
    // shown: if both cv_book_cover and tv_title were absent, the message would name cv_book_cover,
    // because it is checked first.
    missingId: {
      id = R.id.cv_book_cover;
      CardView cvBookCover = ViewBindings.findChildViewById(rootView, id);
      if (cvBookCover == null) {
        break missingId;
      }

      id = R.id.cv_promotion_count_down;
      CardView cvPromotionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvPromotionCountDown == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imv_cover;
      AppCompatImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_rating;
      AppCompatImageView imvRating = ViewBindings.findChildViewById(rootView, id);
      if (imvRating == null) {
        break missingId;
      }

      id = R.id.show_badge_vol;
      RelativeLayout showBadgeVol = ViewBindings.findChildViewById(rootView, id);
      if (showBadgeVol == null) {
        break missingId;
      }

      id = R.id.tv_badge_promotion_count_down;
      AppCompatTextView tvBadgePromotionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgePromotionCountDown == null) {
        break missingId;
      }

      id = R.id.tv_badge_vol;
      AppCompatTextView tvBadgeVol = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeVol == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_existing_price;
      AppCompatTextView tvExistingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_discount;
      AppCompatTextView tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      AppCompatTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ranking;
      ConstraintLayout viewRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ItemRankingBinding((LinearLayout) rootView, cvBookCover, cvPromotionCountDown,
          imageView2, imvCover, imvRating, showBadgeVol, tvBadgePromotionCountDown, tvBadgeVol,
          tvCategory, tvExistingPrice, tvPercentDiscount, tvPosition, tvPrice, tvPublisher, tvRating,
          tvTitle, viewRanking);
    }
    // getResourceName yields the full package:type/entry form of the id, so the exception text
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
