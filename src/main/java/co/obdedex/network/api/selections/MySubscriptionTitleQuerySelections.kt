/*
 * Describes the field tree of a query whose single root field, mySubscriptionTitle, takes a
 * subscriptionTitleId variable and returns a non-null UserSubscriptionTitle with its dates,
 * credit, active flag and nested title record. The private lists are building blocks that run from
 * leaf to root: __subscriptionTitle nests inside __mySubscriptionTitle, which nests under __root,
 * the only public value. Object properties initialize in declaration order, so each child list
 * stays above the list that uses it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SubscriptionTitle
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.UserSubscriptionTitle
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MySubscriptionTitleQuerySelections {
  /**
   * _id, status and title are declared non-null for the nested title, while description may come
   * back null.
   */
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

  /**
   * Only isActive and the subscriptionTitle object are non-null here; bannedAt, credit, endedAt
   * and startedAt may each be null.
   */
  private val __mySubscriptionTitle = listOf(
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
   * The argument is bound by name to the operation variable subscriptionTitleId, so the value
   * supplied at execution is what this field receives.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mySubscriptionTitle",
      type = UserSubscriptionTitle.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("subscriptionTitleId", CompiledVariable("subscriptionTitleId")).build()
    )).selections(__mySubscriptionTitle).build()
  )
}
