/*
 * Holds the Apollo ObjectType descriptor naming the schema's
 * UserSubscriptionTitleClaimedHistoryEdge object type, built once.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitleClaimedHistoryEdge {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitleClaimedHistoryEdge").build()
  }
}
