package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The list of all the available GiftVoucherRedemptionItem types.
 */
class GiftVoucherRedemptionItemConnection {
  companion object {
    /**
     * Only the connection's type name is registered; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemptionItemConnection").build()
  }
}
