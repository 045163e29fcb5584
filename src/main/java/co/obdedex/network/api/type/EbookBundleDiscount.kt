/*
 * Declares the GraphQL object type EbookBundleDiscount for Apollo type references.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class EbookBundleDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder("EbookBundleDiscount").build()
  }
}
