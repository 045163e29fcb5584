/*
 * Describes, as Apollo compiled selections, the response shape of a query that takes filter and
 * productSetId variables and returns a required list of ebook bundles. Each bundle picks its own
 * fields plus nested Google price tiers, a discount and a short user record. Each nested record is
 * described by a private list that __productSetEbookBundles wires in through selections(). Only
 * __root is public; it is the entry point Apollo walks over the response.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundle
import co.obdedex.network.api.type.EbookBundleDiscount
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetProductSetEbookBundlesQuerySelections {
  /**
   * Unlike __googlePriceTier below, this list leaves out platform, so only _id, productId, thb and
   * usd are read for the original tier.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Bundle discount: only type and purchasesCount are required. The date range,
   * maximumPurchasesCount and purchasingPercentage may each be null, so a discount may have no end
   * date or no purchase cap.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = EbookBundleDiscountType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "maximumPurchasesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "purchasesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchasingPercentage",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * A reduced author record of three fields, of which only _id is required.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read for each bundle in the list. The nested lists named here
   * (__googleOriginalPriceTier, __googlePriceTier, __discount, __user) are declared above it. The
   * object's properties initialize top to bottom, so a list declared later would still be null
   * when this one is built.
   */
  private val __productSetEbookBundles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ebookCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookBundleDiscount.type
    ).selections(__discount
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user
    ).build()
  )

  /**
   * productSetEbookBundles is typed [EbookBundle!]!, so the response always holds a list, possibly
   * empty, with no null entries. Both arguments are CompiledVariable references to the operation's
   * filter and productSetId variables. They are filled in when the query runs rather than fixed
   * here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productSetEbookBundles",
      type = EbookBundle.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "productSetId",
        value = CompiledVariable("productSetId")
      ).build()
    ))
    .selections(__productSetEbookBundles)
    .build()
  )
}
