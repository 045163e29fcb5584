package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The object type that represents a redemption for the voucher recipient.
 */
class GiftVoucherRedemptionItem {
  companion object {
    /**
     * Only the type name is registered; the builder is given no fields here.
     */
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemptionItem").build()
  }
}
