/*
 * Declares the EbookEdge object type by name, with no fields registered.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class EbookEdge {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "EbookEdge")
    .build()
  }
}
