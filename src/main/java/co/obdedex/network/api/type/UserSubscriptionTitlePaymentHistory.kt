/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserSubscriptionTitlePaymentHistory
 * object type, built once.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitlePaymentHistory {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitlePaymentHistory").build()
  }
}
