/*
 * Describes the fields selected by the single-bundle query: one non-null ebookBundle looked up by
 * the ebookBundleId variable. Under it hang categories and tags as non-null lists, several
 * price-tier selections, a discount block and the owning user, each attached with selections().
 * Nested lists are declared above the list that references them because object properties
 * initialize top to bottom.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundle
import co.obdedex.network.api.type.EbookBundleDiscount
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Tag
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetBundleQuerySelections {
  /**
   * categories is typed [Category!]! in __ebookBundle, so a bundle with no categories yields an
   * empty list. Every entry has a non-null _id and name.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as __categories but a separate list used by the tags field; both fields are
   * non-null for every tag.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Unlike __googlePriceTier, this selection omits platform, so no platform value is read for the
   * original tier.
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

  /**
   * productId is the only nullable field here; thb and usd are non-null whenever the tier object
   * itself is present.
   */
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
   * Same five fields as __googlePriceTier; this list is attached to the second googlePriceTier
   * entry in __ebookBundle.
   */
  private val __googlePriceTier1: List<CompiledSelection> = listOf(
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
   * Only type and purchasesCount are non-null. startedAt, endedAt, maximumPurchasesCount and
   * purchasingPercentage may all be null, so the selection allows a discount with no dates and no
   * maximumPurchasesCount.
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
   * Only _id is non-null, so profileImage, displayName and username may each be null.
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
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Prices appear two ways: plain fields (originalPriceThb, priceThb, discountRatio), all
   * nullable, and nullable AppPriceTier objects that carry their own thb and usd.
   * enableAffiliateLink, isWriter and purchased are non-null booleans, and the user object is
   * non-null as well.
   */
  private val __ebookBundle: List<CompiledSelection> = listOf(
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
      name = "bannerImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
    .selections(__tags)
    .build(),
    CompiledField.Builder(
      name = "enableAffiliateLink",
      type = GraphQLBoolean.type.notNull()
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
    )
    .selections(__googleOriginalPriceTier)
    .build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    )
    .selections(__googlePriceTier)
    .build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    )
    .selections(__googlePriceTier1)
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
    )
    .selections(__discount)
    .build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )
    .selections(__user)
    .build()
  )

  /**
   * The single argument ebookBundleId is bound by CompiledVariable to the operation variable of
   * that name. The bundle looked up is therefore whichever id the caller passes in the query's
   * variables, and the result is declared non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookBundle",
      type = EbookBundle.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookBundleId",
        value = CompiledVariable("ebookBundleId")
      ).build()
    ))
    .selections(__ebookBundle)
    .build()
  )
}
