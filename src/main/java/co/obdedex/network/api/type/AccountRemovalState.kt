/*
 * Maps AccountRemovalState strings onto enum constants that each keep their raw string, and uses
 * UNKNOWN__ for any string the enum does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class AccountRemovalState(
  rawValue: String,
) {
  CanDeleteWithBalanceAlreadyKYC("CanDeleteWithBalanceAlreadyKYC"),
  CanDeleteWithBalanceNoKYC("CanDeleteWithBalanceNoKYC"),
  CanDeleteWithNoBalance("CanDeleteWithNoBalance"),
  CannotDelete("CannotDelete"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * The schema descriptor lists only the four known strings, and UNKNOWN__ is left out, as it is
     * in knownValues.
     */
    val type: EnumType = EnumType(
          "AccountRemovalState",
          listOf(
          "CanDeleteWithBalanceAlreadyKYC",
          "CanDeleteWithBalanceNoKYC",
          "CanDeleteWithNoBalance",
          "CannotDelete"
          )
          )

    /**
     * Scans every constant for an exact rawValue match, so any unmatched string returns UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AccountRemovalState {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<AccountRemovalState> {
      return arrayOf(
      CanDeleteWithBalanceAlreadyKYC,
      CanDeleteWithBalanceNoKYC,
      CanDeleteWithNoBalance,
      CannotDelete,
      )
    }
  }
}
