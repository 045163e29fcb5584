/*
 * Describes the GraphQL query that fetches the unread notification count, for an Apollo client to
 * send and decode into Data.badge.unreadNotificationsCount. It takes no variables, so
 * serializeVariables writes nothing.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.BadgeQuery_ResponseAdapter
import co.obdedex.network.api.selections.BadgeQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class BadgeQuery : Query<BadgeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BadgeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(BadgeQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables to tell instances apart, any two BadgeQuery objects compare equal, and
   * hashCode agrees by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val badge: Badge,
  ) : Query.Data

  data class Badge(
    val unreadNotificationsCount: Int,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send it instead of the query text when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String = "e5e288b087c14be0609ae235c1252ec0bcfd167f2edf7193821469cf0a9f275f"

    const val OPERATION_NAME: String = "Badge"

    val OPERATION_DOCUMENT: String
      get() = "query Badge { badge { unreadNotificationsCount } }"
  }
}
