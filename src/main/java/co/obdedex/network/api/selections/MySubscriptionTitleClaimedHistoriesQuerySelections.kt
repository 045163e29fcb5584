/*
 * Describes which fields the mySubscriptionTitleClaimedHistories query requests, as CompiledField
 * lists that nest from __root down to each history's ebook. The root field takes two variables:
 * filter and subscriptionTitleId. It returns a connection whose pageInfo carries only endCursor
 * and hasNextPage, so only forward paging is possible with what this query fetches. Each lower
 * list is declared before the list that references it, because object properties initialise in
 * order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.SubscriptionType
import co.obdedex.network.api.type.UserSubscriptionTitleClaimedHistory
import co.obdedex.network.api.type.UserSubscriptionTitleClaimedHistoryConnection
import co.obdedex.network.api.type.UserSubscriptionTitleClaimedHistoryEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object MySubscriptionTitleClaimedHistoriesQuerySelections {
  /**
   * Only endCursor and hasNextPage are requested, with no start cursor or previous-page flag, and
   * both may be null.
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
   * The ebook object itself is required by __node, but its title and cover image URL are both
   * nullable, so either can be absent for a valid ebook.
   */
  private val __ebook: List<CompiledSelection> = listOf(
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
   * ebookId and the nested ebook are both requested, so the id is available as a plain field as
   * well as inside the object. claimedType uses the SubscriptionType enum and is required, like
   * claimedAt and subscriptionTitleId.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "claimedType",
      type = SubscriptionType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build(),
    CompiledField.Builder(
      name = "subscriptionTitleId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each edge holds a required cursor and a required claimed-history node, whose fields come from
   * __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = UserSubscriptionTitleClaimedHistory.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges is typed as a non-null list of non-null edges, and pageInfo is required alongside it.
   */
  private val __mySubscriptionTitleClaimedHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UserSubscriptionTitleClaimedHistoryEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Both arguments are bound to operation variables. The cache therefore keys this field by the
   * pair of values, so each filter and title combination is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mySubscriptionTitleClaimedHistories",
      type = UserSubscriptionTitleClaimedHistoryConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "subscriptionTitleId",
          value = CompiledVariable("subscriptionTitleId")
        ).build()
      )
    ).selections(__mySubscriptionTitleClaimedHistories).build()
  )
}
