/*
 * Groups the payloads a notification's click action may carry, each nullable and null by default,
 * so a reader checks which ones are set.
 */
package co.obdedex.network.model.notification

/**
 * Having no SerializedName, each property name is its own JSON key; the Setting slot reuses the
 * product-set type.
 */
data class ClickAction(
    var onNotificationClickActionEbook: ClickActionEbook? = null,
    var onNotificationClickActionEbookReviews: ClickActionEbookReviews? = null,
    var onNotificationClickActionEbookReviewReply: ClickActionEbookReviewReply? = null,
    var onNotificationClickActionLink: ClickActionLink? = null,
    var onNotificationClickActionUser: ClickActionUser? = null,
    var onNotificationClickActionProductSet: ClickActionEbookProductSet? = null,
    var onNotificationClickActionSetting: ClickActionEbookProductSet? = null,
    var onNotificationClickActionUserSetting: ClickActionMembership? = null
)
