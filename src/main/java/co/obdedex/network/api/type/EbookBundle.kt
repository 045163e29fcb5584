/*
 * Declares the GraphQL object type named EbookBundle for Apollo type references.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class EbookBundle {
  companion object {
    val type: ObjectType = ObjectType.Builder("EbookBundle").build()
  }
}
