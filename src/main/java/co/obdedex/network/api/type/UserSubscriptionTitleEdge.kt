/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserSubscriptionTitleEdge object
 * type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscriptionTitleEdge {
  companion object {
    val type = ObjectType.Builder("UserSubscriptionTitleEdge").build()
  }
}
