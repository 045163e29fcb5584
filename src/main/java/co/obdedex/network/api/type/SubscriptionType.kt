/*
 * Kotlin enum for the GraphQL SubscriptionType. It has the same raw values as
 * SubscriptionTitlePackageType but is a separate type, so values of the two cannot be assigned to
 * each other.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionType(val rawValue: String) {

    AutoRenew("AutoRenew"),

    Credit("Credit"),

    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("SubscriptionType", listOf("AutoRenew", "Credit"))

        fun safeValueOf(rawValue: String): SubscriptionType {
            // A string that matches no rawValue, such as "Monthly", gives UNKNOWN__.
            return SubscriptionType.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionType.UNKNOWN__
        }

        fun knownValues(): Array<SubscriptionType> {
            return arrayOf(
                SubscriptionType.AutoRenew,
                SubscriptionType.Credit
            )
        }
    }
}
