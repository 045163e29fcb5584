/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that takes one optional filter variable
 * and reads a paged list of bookmarks. serializeVariables hands the query to the generated
 * variables adapter, and adapter() parses the response into Data, then downloadBookmarks. Each of
 * its edges pairs a cursor with a Node, and its pageInfo gives hasNextPage and endCursor. Because
 * it is a data class, two queries with equal filters compare equal.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DownloadBookmarksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.DownloadBookmarksQuery_VariablesAdapter
import co.obdedex.network.api.selections.DownloadBookmarksQuerySelections
import co.obdedex.network.api.type.DownloadBookmarksFilter
import co.obdedex.network.api.type.EbookFileType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * The filter defaults to Optional.Absent, which leaves the variable out, whereas
 * Optional.Present(null) sends an explicit null.
 */
data class DownloadBookmarksQuery(
  val filter: Optional<DownloadBookmarksFilter?> = Optional.Absent
) : Query<DownloadBookmarksQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    DownloadBookmarksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DownloadBookmarksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.obdedex.network.api.type.Query.type)
          .selections(DownloadBookmarksQuerySelections.__root)
          .build()

  data class Data(
    val downloadBookmarks: DownloadBookmarks
  ) : Query.Data

  data class DownloadBookmarks(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  /**
   * Both fields are nullable, so callers must handle a missing hasNextPage rather than read it as
   * false.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
    val endCursor: String?
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  data class Node(
    val _id: String,
    val ebookFileType: EbookFileType,
    val name: String?,
    val nameUpdatedAt: Date?,
    val syncedAt: Date,
    val position: Double,
    val subPosition: Double?,
    val isDeleted: Boolean,
    val isDeletedUpdatedAt: Date?,
    val ebookId: String
  )

  companion object {
    const val OPERATION_ID: String = "30867e7ae338eee72505bb8fa30c393a60c9df86d3138495343d4e8cd5442719"

    const val OPERATION_NAME: String = "DownloadBookmarks"

    /**
     * The ${'$'} form emits a literal dollar sign, since a bare $ would start a Kotlin string
     * template; the text declares $filter and passes it to downloadBookmarks.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DownloadBookmarks(${'$'}filter: DownloadBookmarksFilter) { downloadBookmarks(filter: ${'$'}filter) { pageInfo { hasNextPage endCursor } edges { cursor node { _id ebookFileType name nameUpdatedAt syncedAt position subPosition isDeleted isDeletedUpdatedAt ebookId } } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
