/*
 * Exposes only the schema descriptor for the GiftVoucherRedemptionItemEdge object type; the class
 * itself has no members.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The GiftVoucherRedemptionItem Edge Type.
 */
class GiftVoucherRedemptionItemEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemptionItemEdge").build()
  }
}
