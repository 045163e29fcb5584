/*
 * Describes the field tree of a paged query: the root field mySubscriptionTitles takes a filter
 * variable and returns a connection holding pageInfo and a list of edges, each wrapping one
 * UserSubscriptionTitle node. Selections nest root to leaf through __mySubscriptionTitles,
 * __edges, __node and __subscriptionTitle, with __pageInfo as a sibling branch. The node and title
 * lists repeat those of the single-title query but are separate values, so editing one object
 * leaves the other unchanged. Child lists sit above their parents because object properties
 * initialize in declaration order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.SubscriptionTitle
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.UserSubscriptionTitle
import co.obdedex.network.api.type.UserSubscriptionTitleConnection
import co.obdedex.network.api.type.UserSubscriptionTitleEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MySubscriptionTitlesQuerySelections {
  /**
   * Both fields are nullable, so hasNextPage can be absent rather than false, and endCursor can be
   * absent on any page.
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

  private val __subscriptionTitle = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = SubscriptionTitleStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __node = listOf(
    CompiledField.Builder(
      name = "bannedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "credit",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitle",
      type = SubscriptionTitle.type.notNull()
    ).selections(__subscriptionTitle).build()
  )

  /**
   * Each edge exposes only its node; no per-edge cursor is selected, so the only cursor in this
   * tree is pageInfo.endCursor.
   */
  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = UserSubscriptionTitle.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges has the type [UserSubscriptionTitleEdge!]!: the list and every element are non-null, so
   * a page with no results arrives as an empty list, not null.
   */
  private val __mySubscriptionTitles = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UserSubscriptionTitleEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * filter is passed through unchanged from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mySubscriptionTitles",
      type = UserSubscriptionTitleConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("filter", CompiledVariable("filter")).build()
    )).selections(__mySubscriptionTitles).build()
  )
}
