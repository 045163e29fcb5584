/*
 * Defines a GraphQL query that fetches a page of notifications, the unread badge count and the
 * notification tabs, with an optional filter. Apollo calls serializeVariables to write the filter
 * through the variables adapter, then parses the reply through adapter() into the nested Data
 * classes. The data classes mirror the selection set in OPERATION_DOCUMENT one to one, so the two
 * must change together with the adapters. rootField exposes the same selections so Apollo can walk
 * the response tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.NotificationsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.NotificationsQuery_VariablesAdapter
import co.obdedex.network.api.selections.NotificationsQuerySelections
import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationActionIconType
import co.obdedex.network.api.type.NotificationClickActionUserSettingTab
import co.obdedex.network.api.type.NotificationClickActionUserTab
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.api.type.NotificationsFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Optional.Absent leaves the filter variable out entirely, while Optional.Present(null) sends an
 * explicit null; callers choose which by how they build the query.
 */
data class NotificationsQuery(
  val filter: Optional<NotificationsFilter?> = Optional.Absent
) : Query<NotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing this query so the adapter can read the filter
   * field.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the Data fields from a JSON object.
   */
  override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field from the generated root selections; it must describe the same
   * fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(NotificationsQuerySelections.__root).build()

  data class Data(
    val notifications: Notifications,
    val badge: Badge,
    val notificationTabs: List<NotificationTab>,
  ) : Query.Data

  data class Notifications(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * updatedAt and pushedAt are java.util.Date, so an adapter must convert their JSON values during
   * parsing.
   */
  data class Node(
    val _id: String,
    val actionIconType: NotificationActionIconType,
    val actorName: String?,
    val otherActorName: String?,
    val action: NotificationAction?,
    val isBatch: Boolean,
    val appClickAction: AppClickAction?,
    val iconImageUrl: String,
    val read: Boolean,
    val title: String,
    val subTitle: String?,
    val description: String?,
    val thumbnailImageUrl: String?,
    val type: NotificationType,
    val updatedAt: Date,
    val pushedAt: Date,
  )

  /**
   * __typename names the concrete click action type, and each on* field matches one "... on"
   * fragment in the document; fragments that do not apply to the returned type are null.
   */
  data class AppClickAction(
    val __typename: String,
    val onNotificationClickActionEbook: OnNotificationClickActionEbook?,
    val onNotificationClickActionEbookReviews: OnNotificationClickActionEbookReviews?,
    val onNotificationClickActionEbookReviewReply: OnNotificationClickActionEbookReviewReply?,
    val onNotificationClickActionProductSet: OnNotificationClickActionProductSet?,
    val onNotificationClickActionLink: OnNotificationClickActionLink?,
    val onNotificationClickActionUser: OnNotificationClickActionUser?,
    val onNotificationClickActionUserSetting: OnNotificationClickActionUserSetting?,
  )

  data class OnNotificationClickActionEbook(
    val _id: String,
  )

  data class OnNotificationClickActionEbookReviews(
    val _ids: List<String>,
    val ebookId: String,
  )

  data class OnNotificationClickActionEbookReviewReply(
    val _id: String,
    val ebookId: String,
    val ebookReviewId: String,
  )

  data class OnNotificationClickActionProductSet(
    val _id: String,
  )

  data class OnNotificationClickActionLink(
    val url: String,
  )

  data class OnNotificationClickActionUser(
    val _id: String,
    val tab: NotificationClickActionUserTab,
    val user: User,
  )

  data class User(
    val isMembership: Boolean,
    val username: String?,
  )

  /**
   * The document aliases tab to membershipTab here because the User fragment also selects tab with
   * a different enum type, and the alias keeps the two fields apart in the merged result.
   */
  data class OnNotificationClickActionUserSetting(
    val membershipTab: NotificationClickActionUserSettingTab,
  )

  /**
   * Both fields are nullable, so paging code must handle a missing cursor or flag.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  data class Badge(
    val unreadNotificationsCount: Int,
  )

  data class NotificationTab(
    val read: Boolean,
    val title: String,
    val type: NotificationType,
  )

  companion object {
    // Returned by id() to identify this operation to Apollo.
    const val OPERATION_ID: String =
        "c20b1785ad382d7863f96955393efc360a88d414e18a256035cb818cae8c84db"

    // ${'$'} writes a literal dollar sign, since a bare $ would start a Kotlin string template;
    // the getter rebuilds the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "query Notifications(${'$'}filter: NotificationsFilter) { notifications(filter: ${'$'}filter) { edges { node { _id actionIconType actorName otherActorName action isBatch appClickAction { __typename ... on NotificationClickActionEbook { _id } ... on NotificationClickActionEbookReviews { _ids ebookId } ... on NotificationClickActionEbookReviewReply { _id ebookId ebookReviewId } ... on NotificationClickActionProductSet { _id } ... on NotificationClickActionLink { url } ... on NotificationClickActionUser { _id tab user { isMembership username } } ... on NotificationClickActionUserSetting { membershipTab: tab } } iconImageUrl read title subTitle description thumbnailImageUrl type updatedAt pushedAt } } pageInfo { endCursor hasNextPage } } badge { unreadNotificationsCount } notificationTabs { read title type } }"

    const val OPERATION_NAME: String = "Notifications"
  }
}
