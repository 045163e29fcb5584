/*
 * Mirrors the GraphQL NotificationType enum with three known values plus UNKNOWN__. Each constant
 * stores its wire string in rawValue, and safeValueOf maps strings back to constants. The EnumType
 * descriptor and knownValues both leave out UNKNOWN__.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * 通知タイプ
 */
enum class NotificationType(
    val rawValue: String
) {
    Announcement("Announcement"),

    News("News"),

    Notice("Notice"),
    /**
     * Auto generated type for unknown enum values
     */
    UNKNOWN__(
        "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            "NotificationType",
            listOf(
                "Announcement",
                "News",
                "Notice"
            )
        )

        /**
         * Finds the constant whose rawValue equals the input exactly. For example, "News" yields
         * News, while "news" or an empty string yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NotificationType =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<NotificationType> = arrayOf(
            Announcement,
            News,
            Notice
        )
    }
}
