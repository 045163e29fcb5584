/*
 * Describes one GraphQL user-search request and the shape of its reply. The two optional variables
 * are written to JSON by the variables adapter. The response adapter parses the reply into Data,
 * and rootField links that parsed tree to the generated selection set. The nested classes follow
 * the query text's nesting: Data holds searchUsers, which holds pageInfo and a list of edges, each
 * wrapping one node.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetSearchUsersQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetSearchUsersQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetSearchUsersQuerySelections
import co.obdedex.network.api.type.SearchUsersFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, so GetSearchUsersQuery() builds a request with
 * neither filter nor q set. Optional.Present(null) is a separate value from Absent.
 */
data class GetSearchUsersQuery(
    val filter: Optional<SearchUsersFilter?> = Optional.Absent,
    val q: Optional<String?> = Optional.Absent
) : Query<GetSearchUsersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      GetSearchUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetSearchUsersQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named data and typed as the schema's Query type. Its child fields come from
     * GetSearchUsersQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = co.obdedex.network.api.type.Query.type
    ).selections(GetSearchUsersQuerySelections.__root).build()

  data class Data(
    val searchUsers: SearchUsers
  ) : Query.Data

  data class SearchUsers(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * Both fields are nullable, so code that pages with endCursor must handle a null cursor and a
   * null hasNextPage.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Node(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val publicEbooksCount: Int,
    val username: String?,
    val isMembership: Boolean
  )

    companion object {
        const val OPERATION_ID: String = "179244c412add41b3835c072fb156a96e44b984606ee62ca1fb40236a99bd8a3"
        /**
         * The variables appear as $filter and $q, escaped so Kotlin does not treat them as string
         * templates. Both are declared without !, so neither is required by the query.
         */
        val OPERATION_DOCUMENT: String = "query GetSearchUsers(\$filter: SearchUsersFilter, \$q: String) { searchUsers(filter: \$filter, q: \$q) { pageInfo { endCursor hasNextPage } edges { node { _id displayName profileImage coverImage publicEbooksCount username isMembership } } } }"
        const val OPERATION_NAME: String = "GetSearchUsers"
    }
}
