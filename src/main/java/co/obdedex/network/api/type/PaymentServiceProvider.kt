/*
 * Maps the PaymentServiceProvider GraphQL enum to Kotlin constants. Each constant's rawValue is
 * its exact wire string, and UNKNOWN__ stands in for any string the client does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentServiceProvider(
  val rawValue: String,
) {
  Apple(rawValue = "Apple"),
  Atome(rawValue = "Atome"),
  Elvora(rawValue = "Elvora"),
  GbPrimePay(rawValue = "GbPrimePay"),
  Google(rawValue = "Google"),
  Omise(rawValue = "Omise"),
  Pinto(rawValue = "Pinto"),
  Razer(rawValue = "Razer"),
  ShopBack(rawValue = "ShopBack"),
  ShopeePay(rawValue = "ShopeePay"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, the same ten names that knownValues returns.
     */
    val type: EnumType = EnumType(
      name = "PaymentServiceProvider",
      values = listOf("Apple", "Atome", "Elvora", "GbPrimePay", "Google", "Omise", "Pinto",
          "Razer", "ShopBack", "ShopeePay"),
    )

    /**
     * Scans every constant, UNKNOWN__ included, with a case-sensitive match, so "ShopBack" gives
     * ShopBack but "shopback" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentServiceProvider =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<PaymentServiceProvider> = arrayOf(
      Apple,
      Atome,
      Elvora,
      GbPrimePay,
      Google,
      Omise,
      Pinto,
      Razer,
      ShopBack,
      ShopeePay,
    )
  }
}
