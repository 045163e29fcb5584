/*
 * Describes a query that fetches three root fields in one request: a filtered, paged notifications
 * connection, a badge with an unread count, and the notification tab list. Each notification node
 * may carry an appClickAction whose concrete type is known only at run time. __appClickAction
 * requests __typename and holds one inline fragment per concrete type, each pointing at its own
 * small selection list. Selections nest from the __onNotificationClickAction lists through
 * __appClickAction, __node, __edges and __notifications into __root, and children are declared
 * above parents because object properties initialize in declaration order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Badge
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Notification
import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationActionIconType
import co.obdedex.network.api.type.NotificationAppClickAction
import co.obdedex.network.api.type.NotificationClickActionUserSettingTab
import co.obdedex.network.api.type.NotificationClickActionUserTab
import co.obdedex.network.api.type.NotificationConnection
import co.obdedex.network.api.type.NotificationEdge
import co.obdedex.network.api.type.NotificationTab
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NotificationsQuerySelections {
  /**
   * Applies only when appClickAction is a NotificationClickActionEbook and selects just its
   * non-null _id.
   */
  private val __onNotificationClickActionEbook = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * _ids has the type [ID!]!, a non-null list of non-null ids, and is selected alongside the
   * non-null ebookId.
   */
  private val __onNotificationClickActionEbookReviews = listOf(
    CompiledField.Builder(
      name = "_ids",
      type = GraphQLID.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * All three ids are non-null for this action type.
   */
  private val __onNotificationClickActionEbookReviewReply = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookReviewId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onNotificationClickActionProductSet = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The link action carries only a non-null url string.
   */
  private val __onNotificationClickActionLink = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nested under the user action: isMembership is non-null, while username may be null.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Besides its own _id and tab, this action embeds the referenced User object, limited to the
   * fields in __user.
   */
  private val __onNotificationClickActionUser = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tab",
      type = NotificationClickActionUserTab.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * The field is requested as tab but returned under the response key membershipTab. The
   * NotificationClickActionUser fragment in the same selection set also selects a field named tab,
   * typed NotificationClickActionUserTab rather than NotificationClickActionUserSettingTab, and
   * the alias keeps the two response keys apart. Removing the alias would make both fragments
   * answer under tab.
   */
  private val __onNotificationClickActionUserSetting = listOf(
    CompiledField.Builder(
      name = "tab",
      type = NotificationClickActionUserSettingTab.type.notNull()
    ).alias("membershipTab").build()
  )

  /**
   * __typename is requested because the concrete type name it returns decides which of the seven
   * fragments applies. Each fragment lists a single possible type equal to its condition, so at
   * most one matches a given object. For example, a value whose __typename is
   * NotificationClickActionLink yields __typename plus url and nothing else.
   */
  private val __appClickAction = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionEbook",
      possibleTypes = listOf("NotificationClickActionEbook")
    ).selections(__onNotificationClickActionEbook).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionEbookReviews",
      possibleTypes = listOf("NotificationClickActionEbookReviews")
    ).selections(__onNotificationClickActionEbookReviews).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionEbookReviewReply",
      possibleTypes = listOf("NotificationClickActionEbookReviewReply")
    ).selections(__onNotificationClickActionEbookReviewReply).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionProductSet",
      possibleTypes = listOf("NotificationClickActionProductSet")
    ).selections(__onNotificationClickActionProductSet).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionLink",
      possibleTypes = listOf("NotificationClickActionLink")
    ).selections(__onNotificationClickActionLink).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionUser",
      possibleTypes = listOf("NotificationClickActionUser")
    ).selections(__onNotificationClickActionUser).build(),
    CompiledFragment.Builder(
      typeCondition = "NotificationClickActionUserSetting",
      possibleTypes = listOf("NotificationClickActionUserSetting")
    ).selections(__onNotificationClickActionUserSetting).build()
  )

  /**
   * actorName, otherActorName, action, appClickAction, subTitle, description and thumbnailImageUrl
   * may be null; every other field here, including the updatedAt and pushedAt timestamps, is
   * non-null. When appClickAction is null, none of its fragment selections apply.
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionIconType",
      type = NotificationActionIconType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "otherActorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = NotificationAction.type
    ).build(),
    CompiledField.Builder(
      name = "isBatch",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appClickAction",
      type = NotificationAppClickAction.type
    ).selections(__appClickAction).build(),
    CompiledField.Builder(
      name = "iconImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "read",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = NotificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pushedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Each edge exposes only its node; no per-edge cursor is selected.
   */
  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = Notification.type.notNull()
    ).selections(__node).build()
  )

  /**
   * As in the subscription titles query, endCursor and hasNextPage may each be null.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * edges has the type [NotificationEdge!]!, so a page with no results arrives as an empty list,
   * not null.
   */
  private val __notifications = listOf(
    CompiledField.Builder(
      name = "edges",
      type = NotificationEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * unreadNotificationsCount is a non-null Int, so a returned badge always carries a number, which
   * may be zero.
   */
  private val __badge = listOf(
    CompiledField.Builder(
      name = "unreadNotificationsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Holds the same three fields as NotificationTabsQuerySelections, but as a separate list, so
   * changing one query's tab fields does not affect the other.
   */
  private val __notificationTabs = listOf(
    CompiledField.Builder(
      name = "read",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = NotificationType.type.notNull()
    ).build()
  )

  /**
   * Only notifications takes an argument, bound to the filter variable; badge and notificationTabs
   * take none, and all three root fields are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications",
      type = NotificationConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
    )).selections(__notifications).build(),
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).selections(__badge).build(),
    CompiledField.Builder(
      name = "notificationTabs",
      type = NotificationTab.type.notNull().list().notNull()
    ).selections(__notificationTabs).build()
  )
}
