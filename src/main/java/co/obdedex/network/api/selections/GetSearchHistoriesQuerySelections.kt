/*
 * Describes, as a tree of Apollo compiled fields, the search-history query. The tree runs from the
 * root searchHistories to pageInfo and edges, then to one SearchHistory node per edge carrying _id
 * and content. Child lists are declared before their parents because object properties initialise
 * in declaration order, and __root is the only public entry.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.SearchHistory
import co.obdedex.network.api.type.SearchHistoryConnection
import co.obdedex.network.api.type.SearchHistoryEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetSearchHistoriesQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type)
        .build()
    )

  /**
   * Both fields are non-null, so every history entry has an id and its text.
   */
  private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "content", type = GraphQLString.type.notNull())
        .build()
    )

  private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = SearchHistory.type.notNull())
        .selections(__node)
        .build()
    )

  private val __searchHistories: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = PageInfo.type.notNull())
        .selections(__pageInfo)
        .build(), 
        CompiledField.Builder(name = "edges", type = SearchHistoryEdge.type.notNull().list().notNull())
        .selections(__edges)
        .build()
    )

  /**
   * filter is bound by CompiledVariable to the operation variable of the same name. Apollo's cache
   * keys the field by its arguments, so each filter value is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "searchHistories", type = SearchHistoryConnection.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
        ))
        .selections(__searchHistories)
        .build()
    )
}
