/*
 * Maps the GraphQL enum SubscriptionTitlePackageType to Kotlin constants whose rawValue is the
 * exact wire string, and safeValueOf turns a response string into one of them, using UNKNOWN__ for
 * any string it cannot match.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionTitlePackageType(val rawValue: String) {

    AutoRenew("AutoRenew"),

    Credit("Credit"),

    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("SubscriptionTitlePackageType", listOf("AutoRenew", "Credit"))

        fun safeValueOf(rawValue: String): SubscriptionTitlePackageType {
            // The match is case-sensitive and does not throw, so "Credit" gives Credit while
            // "credit" gives UNKNOWN__.
            return SubscriptionTitlePackageType.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionTitlePackageType.UNKNOWN__
        }

        fun knownValues(): Array<SubscriptionTitlePackageType> {
            return arrayOf(
                SubscriptionTitlePackageType.AutoRenew,
                SubscriptionTitlePackageType.Credit
            )
        }
    }
}
