package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge to the [EbookReview] type.
 */
class EbookReviewEdge {
  /**
   * The type carries only the name "EbookReviewEdge" for Apollo type metadata.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EbookReviewEdge").build()
  }
}
