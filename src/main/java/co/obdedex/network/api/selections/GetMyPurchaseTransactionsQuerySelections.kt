/*
 * Describes, as a tree of Apollo compiled selections, which fields the myPurchaseTransactions
 * query requests and whether each may be null. Leaf lists are built first and nested into their
 * parents by selections(): __paymentService goes into __payment, __payment into __node, __node
 * into __edges, and __edges with __pageInfo into __myPurchaseTransactions. __root, the only public
 * member, wraps that under a single root field. The lists are created once, when the object is
 * first touched, and are not changed afterwards.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.PaymentHistory
import co.obdedex.network.api.type.PaymentService
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.PurchaseTransaction
import co.obdedex.network.api.type.PurchaseTransactionConnection
import co.obdedex.network.api.type.PurchaseTransactionEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetMyPurchaseTransactionsQuerySelections {
  /**
   * Cursor paging data for the connection; both fields lack notNull(), so the response may leave
   * endCursor or hasNextPage null and readers must handle that.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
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
   * Subfields of the service that handled a payment; it must come before __payment, because Kotlin
   * initializes an object's properties top to bottom and __payment reads it.
   */
  private val __paymentService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
        .notNull()
    ).build()
  )

  /**
   * Payment record nested under each transaction; note, paidAt, qrCode and redirectUrl are the
   * only nullable fields, and its paymentService field is a non-null object whose subfields come
   * from __paymentService.
   */
  private val __payment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "paymentService",
      type = PaymentService.type
        .notNull()
    )
      .selections(__paymentService)
      .build(),
    CompiledField.Builder(
      name = "platform",
      type = Platform.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "qrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "redirectUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type
        .notNull()
    ).build()
  )

  /**
   * One purchase transaction; paidAt and discountThb are the only optional fields, and the payment
   * field is non-null, so every transaction in a response carries a full __payment subtree;
   * itemsCount is typed as a float rather than an int.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyerId",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLFloat.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "hasEbookReviewReward",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "payment",
      type = PaymentHistory.type
        .notNull()
    )
      .selections(__payment)
      .build(),
    CompiledField.Builder(
      name = "platform",
      type = Platform.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
        .notNull()
    ).build()
  )

  /**
   * Each edge holds exactly one non-null node, so an edge never arrives without its transaction.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = PurchaseTransaction.type
        .notNull()
    )
      .selections(__node)
      .build()
  )

  /**
   * Body of the connection: edges is typed notNull().list().notNull(), meaning the list itself and
   * every element in it are non-null; an empty page arrives as an empty list, not as null.
   */
  private val __myPurchaseTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
        .notNull()
    )
      .selections(__pageInfo)
      .build(),
    CompiledField.Builder(
      name = "edges",
      type = PurchaseTransactionEdge.type
        .notNull()
        .list()
        .notNull()
    )
      .selections(__edges)
      .build()
  )

  /**
   * Root of the tree. The filter argument is bound to CompiledVariable("filter") rather than a
   * literal, so its value is taken from the operation's variables when the query runs; renaming
   * either side breaks that binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myPurchaseTransactions",
      type = PurchaseTransactionConnection.type
        .notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()))
      .selections(__myPurchaseTransactions)
      .build()
  )
}
