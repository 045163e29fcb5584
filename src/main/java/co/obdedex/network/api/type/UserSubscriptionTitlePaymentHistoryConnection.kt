/*
 * Holds the Apollo ObjectType descriptor naming the schema's
 * UserSubscriptionTitlePaymentHistoryConnection object type, built once on first access.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitlePaymentHistoryConnection {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitlePaymentHistoryConnection").build()
  }
}
