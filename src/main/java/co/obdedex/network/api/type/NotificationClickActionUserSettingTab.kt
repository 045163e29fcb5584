/*
 * Mirrors the GraphQL NotificationClickActionUserSettingTab enum, which has one known value,
 * Membership, plus the UNKNOWN__ fallback. Wire strings map to constants through safeValueOf.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationClickActionUserSettingTab(
    val rawValue: String
) {
    Membership("Membership"),
    /**
     * Auto generated type for unknown enum values
     */
    UNKNOWN__(
        "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            "NotificationClickActionUserSettingTab",
            listOf(
                "Membership"
            )
        )

        /**
         * Only the exact string "Membership" yields Membership; any other input, including an
         * empty string, yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NotificationClickActionUserSettingTab =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<NotificationClickActionUserSettingTab> = arrayOf(
            Membership
        )
    }
}
