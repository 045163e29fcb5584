/*
 * Holds the Apollo ObjectType descriptor naming the schema's
 * UserSubscriptionTitleClaimedHistoryConnection object type, built once on first access.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitleClaimedHistoryConnection {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitleClaimedHistoryConnection").build()
  }
}
