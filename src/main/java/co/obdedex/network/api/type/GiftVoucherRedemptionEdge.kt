package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The Edge type for the GiftVoucherRedemption type.
 */
class GiftVoucherRedemptionEdge {
  companion object {
    /**
     * Only the type name is registered; the builder is given no fields here.
     */
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemptionEdge").build()
  }
}
