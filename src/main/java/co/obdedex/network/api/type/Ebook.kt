/*
 * Declares the GraphQL object type named Ebook for Apollo type references.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Ebook {
  companion object {
    val type: ObjectType = ObjectType.Builder("Ebook").build()
  }
}
