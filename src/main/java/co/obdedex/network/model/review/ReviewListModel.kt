/*
 * Wraps a list of MyEbookReview items, which Gson fills from the multiEbookReviews field.
 */
package co.obdedex.network.model.review

import com.google.gson.annotations.SerializedName

data class ReviewListModel(
  @SerializedName("multiEbookReviews")
  val ebookReviews: List<MyEbookReview>? = null
)
