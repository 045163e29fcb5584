/*
 * Describes a paginated product set listing query driven by a single filter variable. __root
 * selects productSets, whose body __productSets pulls in __edges, which wraps the __node fields of
 * each set, together with __pageInfo for the next cursor. Child lists are declared before the
 * lists that use them, because object properties initialize in textual order. Apollo can traverse
 * this tree with a response, for instance to store it in the normalized cache.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ProductSetConnection
import co.obdedex.network.api.type.ProductSetEdge
import co.obdedex.network.api.type.ProductSetItemSortBy
import co.obdedex.network.api.type.ProductSetRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetProductSetsQuerySelections {
  /**
   * Summary fields for each set. title is listed twice with the same type, and GraphQL merges the
   * two into one response field. title, description, isFull, publishedAt and
   * firstEbookCoverImageUrl are nullable; every other field carries notNull().
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activatedAt", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasDiscount", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasItemVol", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFull", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isOwner", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemSortBy", 
      type = ProductSetItemSortBy.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ogImageUrl", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedAt", 
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchased", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relation", 
      type = ProductSetRelation.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstEbookCoverImageUrl", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * An edge selects only its node; no per-edge cursor is requested.
   */
  private val __edges = listOf(
    CompiledField.Builder(
      name = "node", 
      type = ProductSet.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Matches the pageInfo list in the product set items selections but is a separate private copy,
   * so a change here does not affect that query.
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
   * edges is a required list of required edges, so a page with no results has to arrive as an
   * empty list rather than null; totalCount may be null.
   */
  private val __productSets = listOf(
    CompiledField.Builder(
      name = "edges", 
      type = ProductSetEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "totalCount", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * filter is the only argument, and it is passed by variable name, so its value is taken from the
   * operation's variables when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productSets", 
      type = ProductSetConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter", 
          value = CompiledVariable("filter")
        ).build()
    )
    ).selections(__productSets).build()
  )
}
