/*
 * Maps the PaymentServiceType GraphQL enum to Kotlin constants. Each rawValue is the exact wire
 * string, and UNKNOWN__ absorbs values the client does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentServiceType(
  val rawValue: String,
) {
  CreditDebitCard(rawValue = "CreditDebitCard"),
  EWallet(rawValue = "EWallet"),
  Free(rawValue = "Free"),
  GoldCoin(rawValue = "GoldCoin"),
  IBanking(rawValue = "IBanking"),
  InAppPurchase(rawValue = "InAppPurchase"),
  MobileBanking(rawValue = "MobileBanking"),
  QRCode(rawValue = "QRCode"),
  SubscriptionTitle(rawValue = "SubscriptionTitle"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the nine schema names; UNKNOWN__ is client-only and is not in this list.
     */
    val type: EnumType = EnumType(
      name = "PaymentServiceType",
      values = listOf("CreditDebitCard", "EWallet", "Free", "GoldCoin", "IBanking", "InAppPurchase",
          "MobileBanking", "QRCode", "SubscriptionTitle"),
    )

    /**
     * Case-sensitive scan over all constants: "QRCode" gives QRCode, while "QR_CODE" or an empty
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentServiceType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the same nine constants as the schema list, without UNKNOWN__.
     */
    fun knownValues(): Array<PaymentServiceType> = arrayOf(
      CreditDebitCard,
      EWallet,
      Free,
      GoldCoin,
      IBanking,
      InAppPurchase,
      MobileBanking,
      QRCode,
      SubscriptionTitle,
    )
  }
}
