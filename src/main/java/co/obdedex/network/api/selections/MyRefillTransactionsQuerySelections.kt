/*
 * Describes which fields the myRefillTransactions query requests, as nested CompiledField lists
 * for Apollo's runtime to walk over a response. __root takes a filter variable and selects a
 * connection holding pageInfo and edges. Each edge carries a cursor and a transaction node, and
 * each node nests a small refillService object. Every nested list is declared above the list that
 * uses it, because object properties initialise in declaration order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.RefillService
import co.obdedex.network.api.type.RefillTransaction
import co.obdedex.network.api.type.RefillTransactionConnection
import co.obdedex.network.api.type.RefillTransactionEdge
import co.obdedex.network.api.type.RefillTransactionStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object MyRefillTransactionsQuerySelections {
  /**
   * These are the four standard paging fields, all nullable. Here the start cursor is listed
   * first, which does not change what is fetched.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * From the refill service, only its id and title are requested, and both are non-null.
   */
  private val __refillService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * expiredAt, goldCoin, paidAt and thb have no notNull, so each may be null for a given
   * transaction. _id, createdAt, updatedAt, status and the nested refillService are required.
   * status is typed by the RefillTransactionStatus enum, and refillService pulls in
   * __refillService, which is declared above for that reason.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "goldCoin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RefillTransactionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refillService",
      type = RefillService.type.notNull()
    ).selections(__refillService).build()
  )

  /**
   * Each edge pairs a required cursor with a required RefillTransaction node whose fields come
   * from __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = RefillTransaction.type.notNull()
    ).selections(__node).build()
  )

  /**
   * pageInfo and edges are both required. edges is a non-null list of non-null edges, which can
   * still be empty.
   */
  private val __myRefillTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = RefillTransactionEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * The single filter argument comes from the operation's variables, so each distinct filter value
   * is cached under its own field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myRefillTransactions",
      type = RefillTransactionConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()
      )
    ).selections(__myRefillTransactions).build()
  )
}
