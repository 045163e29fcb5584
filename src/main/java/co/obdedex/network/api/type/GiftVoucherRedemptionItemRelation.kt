/*
 * Describes the GraphQL enum GiftVoucherRedemptionItemRelation for Apollo. safeValueOf maps a raw
 * string to a constant and falls back to UNKNOWN__, so values added to the schema later never
 * throw.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class GiftVoucherRedemptionItemRelation(val rawValue: kotlin.String) {
  None("None"),
  Owner("Owner"),
  Purchased("Purchased"),
  Redeemed("Redeemed"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GiftVoucherRedemptionItemRelation",
      values = listOf("None",
          "Owner",
          "Purchased",
          "Redeemed")
    )

    /**
     * Matching is exact and case-sensitive, so "owner" gives UNKNOWN__, not Owner.
     */
    fun safeValueOf(rawValue: kotlin.String): GiftVoucherRedemptionItemRelation = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Unlike values(), this leaves out UNKNOWN__.
     */
    fun knownValues(): Array<GiftVoucherRedemptionItemRelation> = arrayOf(
        None,
        Owner,
        Purchased,
        Redeemed
    )
  }
}
