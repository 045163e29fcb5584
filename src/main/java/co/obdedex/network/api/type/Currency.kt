/*
 * Converts Currency wire strings to enum constants. The type descriptor and knownValues() cover
 * only the four real currencies, leaving UNKNOWN__ out, although values() still includes it.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class Currency(
  val rawValue: String,
) {
  AutoRenew("AutoRenew"),
  Credit("Credit"),
  GoldCoin("GoldCoin"),
  Thb("Thb"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "Currency",
          values = listOf(
            "AutoRenew",
            "Credit",
            "GoldCoin",
            "Thb"
          )
        )

    /**
     * Matching is exact and case-sensitive against each rawValue, so "THB" returns UNKNOWN__
     * because the stored string is "Thb".
     */
    fun safeValueOf(rawValue: String): Currency {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Currency> = arrayOf(
            AutoRenew,
            Credit,
            GoldCoin,
            Thb
          )
  }
}
