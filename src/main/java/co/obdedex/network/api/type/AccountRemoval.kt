/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type AccountRemoval.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class AccountRemoval {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountRemoval").build()
  }
}
