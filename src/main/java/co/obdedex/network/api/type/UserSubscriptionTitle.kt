/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserSubscriptionTitle object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitle {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitle").build()
  }
}
