/*
 * Kotlin enum for the GraphQL TagType, which has two schema values, Category and General, plus an
 * UNKNOWN__ fallback.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class TagType(val rawValue: String) {

    Category("Category"),

    General("General"),

    UNKNOWN__("UNKNOWN__");

    companion object {

        val type: EnumType = EnumType("TagType", listOf("Category", "General"))

        fun safeValueOf(rawValue: String): TagType {
            // Performs a case-sensitive linear search; "General" gives General, and "Genre" gives
            // UNKNOWN__ without throwing.
            return TagType.values().firstOrNull { it.rawValue == rawValue } ?: TagType.UNKNOWN__
        }

        fun knownValues(): Array<TagType> {
            return arrayOf(
                TagType.Category,
                TagType.General
            )
        }
    }
}
