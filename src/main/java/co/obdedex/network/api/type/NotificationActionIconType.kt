/*
 * Mirrors the GraphQL NotificationActionIconType enum, pairing each Kotlin constant with its wire
 * string in rawValue. safeValueOf maps server strings to constants and falls back to UNKNOWN__ for
 * unrecognised ones. knownValues and the EnumType descriptor both list the 11 schema values and
 * exclude UNKNOWN__.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationActionIconType(
    val rawValue: String
) {
    Announce("Announce"),
    Approve("Approve"),
    ClaimedEbook("ClaimedEbook"),
    CoinbackAlert("CoinbackAlert"),
    Follow("Follow"),
    LikeReply("LikeReply"),
    LikeReview("LikeReview"),
    Publish("Publish"),
    Reject("Reject"),
    Reply("Reply"),
    Review("Review"),
    /**
     * Auto generated type for unknown enum values
     */
    UNKNOWN__(
        "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            "NotificationActionIconType",
            listOf(
                "Announce",
                "Approve",
                "ClaimedEbook",
                "CoinbackAlert",
                "Follow",
                "LikeReply",
                "LikeReview",
                "Publish",
                "Reject",
                "Reply",
                "Review"
            )
        )

        /**
         * Compares against each rawValue exactly, so "Reply" resolves to Reply but "reply"
         * resolves to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): NotificationActionIconType =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The returned array is built from an explicit list, so a new constant must be added here
         * to count as known.
         */
        fun knownValues(): Array<NotificationActionIconType> = arrayOf(
            Announce,
            Approve,
            ClaimedEbook,
            CoinbackAlert,
            Follow,
            LikeReply,
            LikeReview,
            Publish,
            Reject,
            Reply,
            Review
        )
    }
}
