/*
 * Holds the Apollo ObjectType descriptor naming the schema's
 * UserSubscriptionTitlePaymentHistoryEdge object type, built once.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitlePaymentHistoryEdge {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitlePaymentHistoryEdge").build()
  }
}
