/*
 * Mirrors the GraphQL NotificationClickActionUserTab enum, which has four known values kept as
 * rawValue strings. The companion object offers an EnumType descriptor, safeValueOf for parsing
 * with an UNKNOWN__ fallback, and knownValues to list those four values.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationClickActionUserTab(
    val rawValue: String
) {
    All("All"),
    BestSellers("BestSellers"),
    NewArrivals("NewArrivals"),
    Promotion("Promotion"),
    /**
     * Auto generated type for unknown enum values
     */
    UNKNOWN__(
        "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            "NotificationClickActionUserTab",
            listOf(
                "All",
                "BestSellers",
                "NewArrivals",
                "Promotion"
            )
        )

        /**
         * Matching is exact: "BestSellers" gives BestSellers, while "bestsellers" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NotificationClickActionUserTab =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * UNKNOWN__ is excluded, so the array length is four.
         */
        fun knownValues(): Array<NotificationClickActionUserTab> = arrayOf(
            All,
            BestSellers,
            NewArrivals,
            Promotion
        )
    }
}
