/*
 * Declares the GraphQL object type EbookBundleEdge for Apollo type references.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class EbookBundleEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("EbookBundleEdge").build()
  }
}
