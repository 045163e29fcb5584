/*
 * Kotlin enum for the GraphQL SubscriptionTitleStatus values Published and Unpublished. Strings it
 * cannot match resolve to UNKNOWN__ through safeValueOf instead of raising an exception.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionTitleStatus(val rawValue: String) {

    Published("Published"),

    Unpublished("Unpublished"),

    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("SubscriptionTitleStatus", listOf("Published", "Unpublished"))

        fun safeValueOf(rawValue: String): SubscriptionTitleStatus {
            // Scans every constant, UNKNOWN__ included; for example, "Published" returns Published
            // and "Draft" returns UNKNOWN__.
            return SubscriptionTitleStatus.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionTitleStatus.UNKNOWN__
        }

        fun knownValues(): Array<SubscriptionTitleStatus> {
            // Leaves out UNKNOWN__, matching the two names declared in type.
            return arrayOf(
                SubscriptionTitleStatus.Published,
                SubscriptionTitleStatus.Unpublished
            )
        }
    }
}
