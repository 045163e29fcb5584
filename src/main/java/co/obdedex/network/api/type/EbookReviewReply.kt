package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The object contains information about the reply to an ebook review.
 */
class EbookReviewReply {
  /**
   * The type carries only the name "EbookReviewReply" for Apollo type metadata.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EbookReviewReply").build()
  }
}
