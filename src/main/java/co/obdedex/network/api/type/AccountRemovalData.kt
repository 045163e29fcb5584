/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type AccountRemovalData.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class AccountRemovalData {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountRemovalData").build()
  }
}
