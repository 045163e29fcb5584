/*
 * Mirrors the GraphQL NotificationAction enum as a Kotlin enum whose constants carry their exact
 * wire string in rawValue. The companion object holds three things: an EnumType descriptor listing
 * the 21 schema names, safeValueOf to turn a server string into a constant, and knownValues to
 * list every constant except UNKNOWN__. Any string the client does not recognise resolves to
 * UNKNOWN__ rather than throwing, so new server values do not break parsing.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationAction(
    val rawValue: String
) {
    ApproveEbook("ApproveEbook"),
    BankTransfer("BankTransfer"),
    CancelRenewalMembership("CancelRenewalMembership"),
    ClaimedEbookSubscriptionTitle("ClaimedEbookSubscriptionTitle"),
    DeleteEbook("DeleteEbook"),
    DeleteEbookCoverImage("DeleteEbookCoverImage"),
    EbookReview("EbookReview"),
    EbookReviewLike("EbookReviewLike"),
    EbookReviewReply("EbookReviewReply"),
    EbookReviewReplyLike("EbookReviewReplyLike"),
    ExpiredRenewalMembership("ExpiredRenewalMembership"),
    FailedRenewalMembership("FailedRenewalMembership"),
    FollowUser("FollowUser"),
    NearlyExpiredCoinback("NearlyExpiredCoinback"),
    NearlyExpiredMembership("NearlyExpiredMembership"),
    PublishEbook("PublishEbook"),
    PublishEbookInProductSet("PublishEbookInProductSet"),
    PublishFollowingEbook("PublishFollowingEbook"),
    RejectEbook("RejectEbook"),
    SuccessRenewalMembership("SuccessRenewalMembership"),
    TaxpayerBankAccount("TaxpayerBankAccount"),
    /**
     * Auto generated type for unknown enum values
     */
    UNKNOWN__(
        "UNKNOWN__"
    );

    companion object {
        /**
         * The name list repeats the rawValue of each constant above except UNKNOWN__. A constant
         * added to the enum needs its string added here as well to appear in the descriptor.
         */
        val type: EnumType = EnumType(
            "NotificationAction",
            listOf(
                "ApproveEbook",
                "BankTransfer",
                "CancelRenewalMembership",
                "ClaimedEbookSubscriptionTitle",
                "DeleteEbook",
                "DeleteEbookCoverImage",
                "EbookReview",
                "EbookReviewLike",
                "EbookReviewReply",
                "EbookReviewReplyLike",
                "ExpiredRenewalMembership",
                "FailedRenewalMembership",
                "FollowUser",
                "NearlyExpiredCoinback",
                "NearlyExpiredMembership",
                "PublishEbook",
                "PublishEbookInProductSet",
                "PublishFollowingEbook",
                "RejectEbook",
                "SuccessRenewalMembership",
                "TaxpayerBankAccount"
            )
        )

        /**
         * Scans values() in declaration order and needs an exact, case-sensitive match.
         * "FollowUser" gives FollowUser, while "followUser" or an empty string gives UNKNOWN__.
         * Passing "UNKNOWN__" also yields UNKNOWN__, because that constant's rawValue matches.
         */
        fun safeValueOf(rawValue: String): NotificationAction =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The constants are listed by hand rather than filtered from values(). A new constant is
         * only treated as known here once it is added to this array.
         */
        fun knownValues(): Array<NotificationAction> = arrayOf(
            ApproveEbook,
            BankTransfer,
            CancelRenewalMembership,
            ClaimedEbookSubscriptionTitle,
            DeleteEbook,
            DeleteEbookCoverImage,
            EbookReview,
            EbookReviewLike,
            EbookReviewReply,
            EbookReviewReplyLike,
            ExpiredRenewalMembership,
            FailedRenewalMembership,
            FollowUser,
            NearlyExpiredCoinback,
            NearlyExpiredMembership,
            PublishEbook,
            PublishEbookInProductSet,
            PublishFollowingEbook,
            RejectEbook,
            SuccessRenewalMembership,
            TaxpayerBankAccount
        )
    }
}
