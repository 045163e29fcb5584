/*
 * Describes, as a tree of compiled field selections, what the account-removal query asks for: a
 * non-null accountRemoval object holding a non-null state and an optional data block of five Float
 * fields. Each list is attached to its parent with selections(). The lists are declared leaf first
 * because object properties initialize top to bottom, and a parent reads its child's list while it
 * is being built.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AccountRemoval
import co.obdedex.network.api.type.AccountRemovalData
import co.obdedex.network.api.type.AccountRemovalState
import co.obdedex.network.api.type.GraphQLFloat

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object GetAccountRemovalQuerySelections {
  /**
   * Only earningsThb, wht and netThb carry notNull(), so transferFee and vat are the two values
   * here that may come back null.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earningsThb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transferFee",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "wht",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "netThb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vat",
      type = GraphQLFloat.type
    ).build()
  )

  private val __accountRemoval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = AccountRemovalState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = AccountRemovalData.type
    )
    .selections(__data)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountRemoval",
      type = AccountRemoval.type.notNull()
    )
    .selections(__accountRemoval)
    .build()
  )
}
