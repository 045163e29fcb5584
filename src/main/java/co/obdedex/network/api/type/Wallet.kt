/*
 * Holds the Apollo ObjectType descriptor naming the schema's Wallet object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Wallet {
  companion object {
    val type = ObjectType.Builder("Wallet").build()
  }
}
