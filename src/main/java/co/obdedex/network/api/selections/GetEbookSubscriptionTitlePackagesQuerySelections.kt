/*
 * Describes the response shape of a query that lists subscription title packages, with filter and
 * id as operation variables. __root yields a non-null list of non-null packages. Each package
 * nests a minimal subscription title and an optional Google price tier, both taken from the lists
 * declared above.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SubscriptionTitle
import co.obdedex.network.api.type.SubscriptionTitlePackage
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePriceTier
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetEbookSubscriptionTitlePackagesQuerySelections {
  /**
   * Only the _id of the linked title is requested, even though the title object itself is non-null
   * on each package.
   */
  private val __subscriptionTitle = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Google price tier reduced to its id and thb amount. The tier object itself may be null on a
   * package.
   */
  private val __googlePriceTier = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Package fields. isEnabled and packageType are non-null. googleProductId, googlePriceTier,
   * period and priceThb may each be null.
   */
  private val __ebookSubscriptionTitlePackages = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitleId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitle",
      type = SubscriptionTitle.type.notNull()
    ).selections(__subscriptionTitle)
    .build(),
    CompiledField.Builder(
      name = "googleProductId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = SubscriptionTitlePriceTier.type
    ).selections(__googlePriceTier)
    .build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "packageType",
      type = SubscriptionTitlePackageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The server argument subscriptionTitleId is bound to an operation variable named id rather than
   * one of the same name. A call with id = "abc" sends "abc" as subscriptionTitleId, while filter
   * keeps its own name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookSubscriptionTitlePackages",
      type =
          SubscriptionTitlePackage.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "subscriptionTitleId",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__ebookSubscriptionTitlePackages)
    .build()
  )
}
