/*
 * Holds only a schema descriptor naming the GraphQL object type EbookReviewConnection; instances
 * carry no data.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Connection to the [EbookReview] type.
 */
class EbookReviewConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EbookReviewConnection").build()
  }
}
