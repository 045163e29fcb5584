/*
 * Declares the GraphQL object type EbookBundleConnection for Apollo type references.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class EbookBundleConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("EbookBundleConnection").build()
  }
}
