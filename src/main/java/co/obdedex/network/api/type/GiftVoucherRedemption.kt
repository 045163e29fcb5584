package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The object type that represents a redemption for a gift voucher.
 */
class GiftVoucherRedemption {
  companion object {
    /**
     * Only the type name is registered; the builder is given no fields here.
     */
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemption").build()
  }
}
