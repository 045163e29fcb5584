/*
 * Lists the fields that the query for the caller's active single-item purchase transaction
 * selects, as nested Apollo compiled fields. __root carries the filter argument and nests the
 * transaction list, which nests a short ebook list and an ebook bundle list. The Apollo runtime
 * follows this tree when it walks the response.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookBundle
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SingleItemPurchaseTransaction

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MyActiveAppPurchaseTransactionByProductQuerySelections {
  private val __ebook = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Like the ebook list, but it adds the non-null purchased flag.
   */
  private val __ebookBundle = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * ebook and ebookBundle are both nullable, so either can be null; nothing in this shape forces
   * exactly one of them to be set.
   */
  private val __myActiveAppPurchaseTransactionByProduct = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type
    ).selections(__ebook).build(),
    CompiledField.Builder(
      name = "ebookBundle",
      type = EbookBundle.type
    ).selections(__ebookBundle).build()
  )

  /**
   * filter is the only argument; its value is read from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myActiveAppPurchaseTransactionByProduct",
      type = SingleItemPurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build()
    )).selections(__myActiveAppPurchaseTransactionByProduct).build()
  )
}
