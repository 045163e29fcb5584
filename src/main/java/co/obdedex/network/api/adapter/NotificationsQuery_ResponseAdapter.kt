/*
 * Converts the JSON response of the notifications GraphQL query to and from the NotificationsQuery
 * model classes, with one adapter object per selection set. Data is the entry point. It passes the
 * notifications connection to Notifications, Edge, Node and then AppClickAction, which hands off
 * to the inline-fragment adapters and User. It passes the badge to Badge and the tab list to
 * NotificationTab. Each fromJson first collects fields into local nullable variables, in whatever
 * order the JSON presents them, and builds the model only after the whole object has been read.
 * Each toJson writes the fields back in RESPONSE_NAMES order through the same nested adapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.NotificationsQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationActionIconType
import co.obdedex.network.api.type.NotificationClickActionUserSettingTab
import co.obdedex.network.api.type.NotificationClickActionUserTab
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.api.type.adapter.NotificationActionIconType_ResponseAdapter
import co.obdedex.network.api.type.adapter.NotificationAction_ResponseAdapter
import co.obdedex.network.api.type.adapter.NotificationClickActionUserSettingTab_ResponseAdapter
import co.obdedex.network.api.type.adapter.NotificationClickActionUserTab_ResponseAdapter
import co.obdedex.network.api.type.adapter.NotificationType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.util.Date

object NotificationsQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. It reads and writes only the fields of the data object and
   * leaves the surrounding braces to whoever wraps it.
   */
  object Data : Adapter<NotificationsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when-branches in
     * fromJson must stay in this order if names are added or moved.
     */
    val RESPONSE_NAMES: List<String> = listOf("notifications", "badge",
        "notificationTabs")

    /**
     * Reads the three top-level fields in any order, then requires all of them. A response without
     * one of them fails at the !! below rather than producing a partial Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Data {
      var _notifications: NotificationsQuery.Notifications? = null
      var _badge: NotificationsQuery.Badge? = null
      var _notificationTabs: List<NotificationsQuery.NotificationTab>? = null
      // Apollo's selectName skips names that are not in RESPONSE_NAMES and returns -1 once the
      // object has no more fields. Any index outside 0..2 therefore ends the loop through the else
      // branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin/end-object handling around Notifications, whose own fromJson only
          // reads the fields inside the braces.
          0 -> _notifications = NotificationsQuery_ResponseAdapter.Notifications.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _badge = NotificationsQuery_ResponseAdapter.Badge.obj().fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array and applies the wrapped object adapter to each element. An
          // empty array gives an empty list, which still passes the non-null check.
          2 -> _notificationTabs = NotificationsQuery_ResponseAdapter.NotificationTab.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared in the JSON is still null here, and !! throws a
      // NullPointerException for it.
      return NotificationsQuery.Data(
          notifications = _notifications!!,
          badge = _badge!!,
          notificationTabs = _notificationTabs!!,
      )
    }

    /**
     * Writes names and values without opening or closing an object. The caller's obj() wrapper
     * supplies the braces, matching how fromJson is used.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Data,
    ) {
      writer.name("notifications")
      NotificationsQuery_ResponseAdapter.Notifications.obj().toJson(writer,
          customScalarAdapters, value.notifications)
      writer.name("badge")
      NotificationsQuery_ResponseAdapter.Badge.obj().toJson(writer, customScalarAdapters,
          value.badge)
      writer.name("notificationTabs")
      NotificationsQuery_ResponseAdapter.NotificationTab.obj().list()
          .toJson(writer, customScalarAdapters, value.notificationTabs)
    }
  }

  /**
   * Adapter for the paginated notifications connection. It holds the list of edges plus the paging
   * state.
   */
  object Notifications : Adapter<NotificationsQuery.Notifications> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    /**
     * Both fields are required. A missing edges array or pageInfo object makes the !! checks below
     * throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Notifications {
      var _edges: List<NotificationsQuery.Edge>? = null
      var _pageInfo: NotificationsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object, so obj() is applied per element before list()
          // collects them.
          0 -> _edges = NotificationsQuery_ResponseAdapter.Edge.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _pageInfo = NotificationsQuery_ResponseAdapter.PageInfo.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NotificationsQuery.Notifications(
          edges = _edges!!,
          pageInfo = _pageInfo!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Notifications,
    ) {
      writer.name("edges")
      NotificationsQuery_ResponseAdapter.Edge.obj().list().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("pageInfo")
      NotificationsQuery_ResponseAdapter.PageInfo.obj().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Wraps a single node. Because RESPONSE_NAMES has one entry, 0 is the only index selectName can
   * match.
   */
  object Edge : Adapter<NotificationsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Edge {
      var _node: NotificationsQuery.Node? = null
      // This loop ends on any result other than 0, that is, when the object is exhausted. If
      // "node" appears twice, the later value overwrites the earlier one.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _node = NotificationsQuery_ResponseAdapter.Node.obj().fromJson(reader,
            customScalarAdapters)
      }
      return NotificationsQuery.Edge(
          node = _node!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Edge,
    ) {
      writer.name("node")
      NotificationsQuery_ResponseAdapter.Node.obj().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  /**
   * Adapter for one notification. It mixes required scalars, nullable strings, enum adapters, a
   * polymorphic click action and two custom DateTime scalars.
   */
  object Node : Adapter<NotificationsQuery.Node> {
    /**
     * Sixteen names, indexed 0..15. Each index must keep matching its when-branch in fromJson and
     * the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "actionIconType", "actorName",
        "otherActorName", "action", "isBatch", "appClickAction", "iconImageUrl", "read", "title",
        "subTitle", "description", "thumbnailImageUrl", "type", "updatedAt", "pushedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Node {
      var _id: String? = null
      var _actionIconType: NotificationActionIconType? = null
      var _actorName: String? = null
      var _otherActorName: String? = null
      var _action: NotificationAction? = null
      var _isBatch: Boolean? = null
      var _appClickAction: NotificationsQuery.AppClickAction? = null
      var _iconImageUrl: String? = null
      var _read: Boolean? = null
      var _title: String? = null
      var _subTitle: String? = null
      var _description: String? = null
      var _thumbnailImageUrl: String? = null
      var _type: NotificationType? = null
      var _updatedAt: Date? = null
      var _pushedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a JSON string, so a JSON null for _id fails here instead of at
          // the !! check later.
          0 -> _id = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // The enum is decoded by NotificationActionIconType_ResponseAdapter, so how unknown
          // values are handled depends on that adapter.
          1 -> _actionIconType = NotificationActionIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _actorName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _otherActorName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() lets a JSON null for action become a Kotlin null rather than passing null
          // to the enum adapter.
          4 -> _action = NotificationAction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _isBatch = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole click-action object. That is what allows
          // AppClickAction.fromJson to call reader.rewind() and re-read the same object once for
          // each matching inline fragment.
          6 -> _appClickAction =
              NotificationsQuery_ResponseAdapter.AppClickAction.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> _iconImageUrl = StringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _title = StringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _subTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> _description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _thumbnailImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter comes from the registry in
          // customScalarAdapters. The result is cast to Date, which throws ClassCastException if
          // the registered adapter returns any other type.
          14 -> _updatedAt = (customScalarAdapters.responseAdapterFor<kotlin.Any>(DateTime.type) as Adapter<kotlin.Any>).fromJson(reader,
              customScalarAdapters) as Date
          15 -> _pushedAt = (customScalarAdapters.responseAdapterFor<kotlin.Any>(DateTime.type) as Adapter<kotlin.Any>).fromJson(reader,
              customScalarAdapters) as Date
          else -> break
        }
      }
      // Nine of the sixteen fields are asserted with !!. The other seven (actorName,
      // otherActorName, action, appClickAction, subTitle, description and thumbnailImageUrl) may
      // stay null when they are absent or null in the JSON.
      return NotificationsQuery.Node(
          _id = _id!!,
          actionIconType = _actionIconType!!,
          actorName = _actorName,
          otherActorName = _otherActorName,
          action = _action,
          isBatch = _isBatch!!,
          appClickAction = _appClickAction,
          iconImageUrl = _iconImageUrl!!,
          read = _read!!,
          title = _title!!,
          subTitle = _subTitle,
          description = _description,
          thumbnailImageUrl = _thumbnailImageUrl,
          type = _type!!,
          updatedAt = _updatedAt!!,
          pushedAt = _pushedAt!!,
      )
    }

    /**
     * Mirrors fromJson field for field. Keeping the same adapters on both sides means that a value
     * written here reads back to an equal Node.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("actionIconType")
      NotificationActionIconType_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.actionIconType)
      writer.name("actorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actorName)
      writer.name("otherActorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherActorName)
      writer.name("action")
      NotificationAction_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.action)
      writer.name("isBatch")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBatch)
      // Uses the same buffered, nullable wrapper as fromJson, so a null appClickAction is written
      // as JSON null.
      writer.name("appClickAction")
      NotificationsQuery_ResponseAdapter.AppClickAction.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.appClickAction)
      writer.name("iconImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("thumbnailImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailImageUrl)
      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
      // Looks up the same registered DateTime adapter as fromJson does. The Date is passed as Any,
      // and the registered adapter decides the JSON form.
      writer.name("updatedAt")
      (customScalarAdapters.responseAdapterFor<kotlin.Any>(DateTime.type) as Adapter<kotlin.Any>).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("pushedAt")
      (customScalarAdapters.responseAdapterFor<kotlin.Any>(DateTime.type) as Adapter<kotlin.Any>).toJson(writer,
          customScalarAdapters, value.pushedAt)
    }
  }

  /**
   * Paging state for the connection. Both fields are nullable, so a response that omits either one
   * yields null instead of throwing.
   */
  object PageInfo : Adapter<NotificationsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      // The labelled break leaves the while loop, not just the when. It behaves the same as the
      // unlabelled break used in Data and Notifications.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter keeps hasNextPage as Boolean?. Callers must treat null as a
          // separate case from false.
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No !! checks here: an empty pageInfo object {} produces PageInfo(null, null).
      return NotificationsQuery.PageInfo(
          endCursor = _endCursor,
          hasNextPage = _hasNextPage,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Badge holds a single unread count.
   */
  object Badge : Adapter<NotificationsQuery.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("unreadNotificationsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.Badge {
      var _unreadNotificationsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number as Int. A JSON null fails here, and an absent field
          // fails at the !! below.
          0 -> _unreadNotificationsCount = IntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.Badge(
          unreadNotificationsCount = _unreadNotificationsCount!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.Badge,
    ) {
      writer.name("unreadNotificationsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadNotificationsCount)
    }
  }

  /**
   * Polymorphic click action. The __typename field decides which of the seven inline-fragment
   * models get filled in, and all the others stay null.
   */
  object AppClickAction : Adapter<NotificationsQuery.AppClickAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object up to seven extra times. The reader is the buffered one created by
     * obj(true) in Node, which is why each rewind() returns to the start of the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.AppClickAction {
      var __typename: String? = null
      // The scan stops at the first name that is not __typename. Because selectName skips names
      // not in RESPONSE_NAMES, this normally reads through to the end of the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without __typename no fragment can be chosen, so a missing value fails fast with a message
      // instead of returning an empty action.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      var onNotificationClickActionEbook:
          NotificationsQuery.OnNotificationClickActionEbook? = null
      // evaluate is true when __typename is one of the listed possible types. For example, with
      // __typename "NotificationClickActionLink" only the Link check passes, and only
      // onNotificationClickActionLink is set.
      if (possibleTypes("NotificationClickActionEbook").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding is needed because the __typename loop above has already moved past the fields
        // this fragment needs. Without it the fragment adapter would find no fields and its !!
        // checks would throw.
        reader.rewind()
        onNotificationClickActionEbook =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbook.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionEbookReviews:
          NotificationsQuery.OnNotificationClickActionEbookReviews? = null
      if (possibleTypes("NotificationClickActionEbookReviews").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionEbookReviews =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbookReviews.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionEbookReviewReply:
          NotificationsQuery.OnNotificationClickActionEbookReviewReply? = null
      if (possibleTypes("NotificationClickActionEbookReviewReply").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionEbookReviewReply =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbookReviewReply.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionProductSet:
          NotificationsQuery.OnNotificationClickActionProductSet? = null
      if (possibleTypes("NotificationClickActionProductSet").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionProductSet =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionProductSet.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionLink: NotificationsQuery.OnNotificationClickActionLink? = null
      if (possibleTypes("NotificationClickActionLink").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionLink =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionLink.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionUser: NotificationsQuery.OnNotificationClickActionUser? = null
      if (possibleTypes("NotificationClickActionUser").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionUser =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionUser.fromJson(reader,
            customScalarAdapters)
      }
      var onNotificationClickActionUserSetting:
          NotificationsQuery.OnNotificationClickActionUserSetting? = null
      if (possibleTypes("NotificationClickActionUserSetting").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNotificationClickActionUserSetting =
            NotificationsQuery_ResponseAdapter.OnNotificationClickActionUserSetting.fromJson(reader,
            customScalarAdapters)
      }
      // Returns __typename together with every fragment. For a type that matches none of the seven
      // checks, all fragment fields are null.
      return NotificationsQuery.AppClickAction(
          __typename = __typename,
          onNotificationClickActionEbook = onNotificationClickActionEbook,
          onNotificationClickActionEbookReviews = onNotificationClickActionEbookReviews,
          onNotificationClickActionEbookReviewReply = onNotificationClickActionEbookReviewReply,
          onNotificationClickActionProductSet = onNotificationClickActionProductSet,
          onNotificationClickActionLink = onNotificationClickActionLink,
          onNotificationClickActionUser = onNotificationClickActionUser,
          onNotificationClickActionUserSetting = onNotificationClickActionUserSetting,
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment directly into the same JSON
     * object. No name is emitted for a fragment, so its fields sit beside __typename, as they did
     * in the response.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.AppClickAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments are written in the same order in which fromJson checks them. A null fragment
      // adds nothing to the output.
      if (value.onNotificationClickActionEbook != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbook.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionEbook)
      }
      if (value.onNotificationClickActionEbookReviews != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbookReviews.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionEbookReviews)
      }
      if (value.onNotificationClickActionEbookReviewReply != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionEbookReviewReply.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionEbookReviewReply)
      }
      if (value.onNotificationClickActionProductSet != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionProductSet.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionProductSet)
      }
      if (value.onNotificationClickActionLink != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionLink.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionLink)
      }
      if (value.onNotificationClickActionUser != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionUser.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionUser)
      }
      if (value.onNotificationClickActionUserSetting != null) {
        NotificationsQuery_ResponseAdapter.OnNotificationClickActionUserSetting.toJson(writer,
            customScalarAdapters, value.onNotificationClickActionUserSetting)
      }
    }
  }

  /**
   * One entry of the notificationTabs list. All three fields are required.
   */
  object NotificationTab : Adapter<NotificationsQuery.NotificationTab> {
    val RESPONSE_NAMES: List<String> = listOf("read", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.NotificationTab {
      var _read: Boolean? = null
      var _title: String? = null
      var _type: NotificationType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _read = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same NotificationType adapter as Node.type, so tab types and notification
          // types decode the same way.
          2 -> _type = NotificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.NotificationTab(
          read = _read!!,
          title = _title!!,
          type = _type!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.NotificationTab,
    ) {
      writer.name("read")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * Fields of the ebook click action. Like the other fragment adapters, it reads from the rewound
   * parent object and writes into the parent object without braces of its own.
   */
  object OnNotificationClickActionEbook :
      Adapter<NotificationsQuery.OnNotificationClickActionEbook> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionEbook {
      var _id: String? = null
      // Single-name list, so the loop only continues while the next matching name is _id.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.OnNotificationClickActionEbook(
          _id = _id!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionEbook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Ebook-reviews click action: a list of ids plus the ebook id.
   */
  object OnNotificationClickActionEbookReviews :
      Adapter<NotificationsQuery.OnNotificationClickActionEbookReviews> {
    val RESPONSE_NAMES: List<String> = listOf("_ids", "ebookId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionEbookReviews {
      var __ids: List<String>? = null
      var _ebookId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() requires every element to be a non-null string. An empty array is
          // accepted and gives an empty list.
          0 -> __ids = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.OnNotificationClickActionEbookReviews(
          _ids = __ids!!,
          ebookId = _ebookId!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionEbookReviews,
    ) {
      writer.name("_ids")
      StringAdapter.list().toJson(writer, customScalarAdapters, value._ids)
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    }
  }

  /**
   * Click action for a reply to an ebook review. All three ids are required.
   */
  object OnNotificationClickActionEbookReviewReply :
      Adapter<NotificationsQuery.OnNotificationClickActionEbookReviewReply> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "ebookId", "ebookReviewId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionEbookReviewReply {
      var _id: String? = null
      var _ebookId: String? = null
      var _ebookReviewId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ebookReviewId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.OnNotificationClickActionEbookReviewReply(
          _id = _id!!,
          ebookId = _ebookId!!,
          ebookReviewId = _ebookReviewId!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionEbookReviewReply,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("ebookReviewId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
    }
  }

  /**
   * Product-set click action, which carries only an _id.
   */
  object OnNotificationClickActionProductSet :
      Adapter<NotificationsQuery.OnNotificationClickActionProductSet> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionProductSet {
      var _id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.OnNotificationClickActionProductSet(
          _id = _id!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionProductSet,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Link click action. The url is required and is passed through as a plain string without
   * parsing.
   */
  object OnNotificationClickActionLink :
      Adapter<NotificationsQuery.OnNotificationClickActionLink> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionLink {
      var _url: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _url = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.OnNotificationClickActionLink(
          url = _url!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * User click action. It names a user, a tab enum and a nested User object, and all three are
   * required.
   */
  object OnNotificationClickActionUser :
      Adapter<NotificationsQuery.OnNotificationClickActionUser> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "tab", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionUser {
      var _id: String? = null
      var _tab: NotificationClickActionUserTab? = null
      var _user: NotificationsQuery.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tab = NotificationClickActionUserTab_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps User because user is a nested JSON object inside this fragment's fields.
          2 -> _user = NotificationsQuery_ResponseAdapter.User.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.OnNotificationClickActionUser(
          _id = _id!!,
          tab = _tab!!,
          user = _user!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionUser,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("tab")
      NotificationClickActionUserTab_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.tab)
      writer.name("user")
      NotificationsQuery_ResponseAdapter.User.obj().toJson(writer, customScalarAdapters,
          value.user)
    }
  }

  /**
   * User-settings click action, which carries only a membership tab enum.
   */
  object OnNotificationClickActionUserSetting :
      Adapter<NotificationsQuery.OnNotificationClickActionUserSetting> {
    val RESPONSE_NAMES: List<String> = listOf("membershipTab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.OnNotificationClickActionUserSetting {
      var _membershipTab: NotificationClickActionUserSettingTab? = null
      // Stops once the next name is anything other than membershipTab. If the field never appears,
      // the !! below throws.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _membershipTab =
            NotificationClickActionUserSettingTab_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }
      return NotificationsQuery.OnNotificationClickActionUserSetting(
          membershipTab = _membershipTab!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.OnNotificationClickActionUserSetting,
    ) {
      writer.name("membershipTab")
      NotificationClickActionUserSettingTab_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.membershipTab)
    }
  }

  /**
   * The user nested inside the user click action. isMembership is required and username may be
   * null.
   */
  object User : Adapter<NotificationsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("isMembership", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationsQuery.User {
      var _isMembership: Boolean? = null
      var _username: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null, and an absent username
          // also stays null.
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NotificationsQuery.User(
          isMembership = _isMembership!!,
          username = _username,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationsQuery.User,
    ) {
      // Writes the fields in RESPONSE_NAMES order. A null username is written as JSON null rather
      // than left out.
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
