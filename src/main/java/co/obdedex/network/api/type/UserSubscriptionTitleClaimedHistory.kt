/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserSubscriptionTitleClaimedHistory
 * object type, built once.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitleClaimedHistory {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitleClaimedHistory").build()
  }
}
