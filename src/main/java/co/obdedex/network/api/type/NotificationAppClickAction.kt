/*
 * Declares the GraphQL union NotificationAppClickAction, built from the type descriptors of the
 * eight NotificationClickAction object classes.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.UnionType

class NotificationAppClickAction {
    companion object {
        /**
         * Each member is read from another class's companion, so those descriptors must exist for
         * this union to build.
         */
        val type: UnionType = UnionType(
            "NotificationAppClickAction",
            NotificationClickActionEbook.type,
            NotificationClickActionEbookReview.type,
            NotificationClickActionEbookReviewReply.type,
            NotificationClickActionEbookReviews.type,
            NotificationClickActionLink.type,
            NotificationClickActionProductSet.type,
            NotificationClickActionUser.type,
            NotificationClickActionUserSetting.type
        )
    }
}
