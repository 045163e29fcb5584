/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type AppPriceTier.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class AppPriceTier {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppPriceTier").build()
  }
}
