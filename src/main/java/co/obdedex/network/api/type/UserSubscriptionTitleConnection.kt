/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserSubscriptionTitleConnection
 * object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitleConnection {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitleConnection").build()
  }
}
