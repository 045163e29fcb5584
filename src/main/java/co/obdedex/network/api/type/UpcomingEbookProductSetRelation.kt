/*
 * Kotlin enum for the GraphQL UpcomingEbookProductSetRelation values Following, None and Owner.
 * Unmatched strings map to UNKNOWN__ through safeValueOf, and knownValues returns only the three
 * schema values.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class UpcomingEbookProductSetRelation(val rawValue: String) {

    Following("Following"),

    None("None"),

    Owner("Owner"),

    /**
     * This fallback is distinct from None: None is a real server value, while UNKNOWN__ means the
     * string was not recognised.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("UpcomingEbookProductSetRelation", listOf("Following", "None", "Owner"))

        fun safeValueOf(rawValue: String): UpcomingEbookProductSetRelation {
            // For example, "Owner" returns Owner, while "owner" or "Viewer" returns UNKNOWN__.
            return UpcomingEbookProductSetRelation.values().firstOrNull { it.rawValue == rawValue } ?: UpcomingEbookProductSetRelation.UNKNOWN__
        }

        fun knownValues(): Array<UpcomingEbookProductSetRelation> {
            return arrayOf(
                UpcomingEbookProductSetRelation.Following,
                UpcomingEbookProductSetRelation.None,
                UpcomingEbookProductSetRelation.Owner
            )
        }
    }
}
