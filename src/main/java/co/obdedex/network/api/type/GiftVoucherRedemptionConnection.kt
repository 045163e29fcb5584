package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The list of all the available GiftVoucherRedemption type items with Relay specs GraphQL connection.
 */
class GiftVoucherRedemptionConnection {
  companion object {
    /**
     * Only the connection's type name is registered here; its edge type is declared on its own.
     */
    val type: ObjectType = ObjectType.Builder(name = "GiftVoucherRedemptionConnection").build()
  }
}
