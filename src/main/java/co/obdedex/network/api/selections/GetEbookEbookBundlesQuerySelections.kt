/*
 * Describes the response shape of a query that lists the ebook bundles for one ebook, with ebookId
 * and filter as operation variables. __root names a non-null list of non-null bundles. Each bundle
 * is read through __ebookEbookBundles, which nests the price tier and discount selections declared
 * above it. Those nested lists come first because the object initializes its properties from top
 * to bottom, so each one exists before it is referenced.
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetEbookEbookBundlesQuerySelections {
  /**
   * Original price tier of a bundle: the id, an optional productId, and required thb and usd
   * amounts. Unlike the other tier lists in this object, it does not ask for platform.
   */
  private val __googleOriginalPriceTier = listOf(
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

  /**
   * Current price tier. It adds the non-null platform field to the same id, productId, thb and usd
   * fields.
   */
  private val __googlePriceTier = listOf(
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

  private val __googlePriceTierSecond = listOf(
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
   * Discount terms on a bundle. Only type and purchasesCount are required. An open-ended discount
   * with no cap, where endedAt and maximumPurchasesCount are both null, still fits.
   */
  private val __discount = listOf(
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
   * Per-bundle fields. Only _id, isWriter, purchased and ebookCount are non-null. Title, images,
   * every price figure, both tier objects and discount are nullable, so a bundle with no price set
   * still fits this shape.
   */
  private val __ebookEbookBundles = listOf(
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
      name = "bannerImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier)
    .build(),
    CompiledField.Builder(
      name = "ebookCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier)
    .build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTierSecond)
    .build(),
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
      name = "discount",
      type = EbookBundleDiscount.type
    ).selections(__discount)
    .build()
  )

  /**
   * Both arguments are bound to variables of the same name, so the values passed as ebookId and
   * filter are forwarded unchanged. The [EbookBundle!]! type accepts an empty list but rejects a
   * null list or a null entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookEbookBundles",
      type = EbookBundle.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        value = CompiledVariable("ebookId")
      ).build(),
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build()
    ))
    .selections(__ebookEbookBundles)
    .build()
  )
}
