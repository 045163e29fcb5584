/*
 * Kotlin enum for the GraphQL SubscriptionTitlePriceTierPlatform values, plus UNKNOWN__ for any
 * other platform string. Its companion offers the schema descriptor, a lookup that does not throw
 * and the declared values.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * There are two platforms Android: Google & IOS: Apple.
 */
enum class SubscriptionTitlePriceTierPlatform(val rawValue: String) {

    Apple("Apple"),

    Google("Google"),

    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("SubscriptionTitlePriceTierPlatform", listOf("Apple", "Google"))

        fun safeValueOf(rawValue: String): SubscriptionTitlePriceTierPlatform {
            // Uses an exact rawValue comparison, so "Google" gives Google, while "google" or
            // "Android" gives UNKNOWN__.
            return SubscriptionTitlePriceTierPlatform.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionTitlePriceTierPlatform.UNKNOWN__
        }

        /**
         * Lists just Apple and Google, so callers looping over platforms never see UNKNOWN__.
         */
        fun knownValues(): Array<SubscriptionTitlePriceTierPlatform> {
            return arrayOf(
                SubscriptionTitlePriceTierPlatform.Apple,
                SubscriptionTitlePriceTierPlatform.Google
            )
        }
    }
}
