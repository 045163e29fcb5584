package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class RefillTransactionStatus(
  val rawValue: String
) {
  Expired("Expired"),
  Failed("Failed"),
  Pending("Pending"),
  Reversed("Reversed"),
  Successful("Successful"),
  /**
   * Fallback enum value for cases when schema enum contains value,
   * not defined in the enum or was added after the code was generated
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RefillTransactionStatus", listOf("Expired", "Failed", "Pending",
        "Reversed", "Successful"))

    /**
     * Any raw string not matching a declared value maps to UNKNOWN__ instead of throwing; the
     * match is case-sensitive.
     */
    fun safeValueOf(rawValue: String): RefillTransactionStatus {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    /**
     * Lists only schema-defined values; UNKNOWN__ is excluded, so iterating this never yields the
     * fallback.
     */
    fun knownValues(): Array<RefillTransactionStatus> = arrayOf(
      Expired,
      Failed,
      Pending,
      Reversed,
      Successful)
  }
}
