/*
 * Describes, as a tree of Apollo CompiledField entries, what the allUpcomingProductSetItems query
 * reads back: a non-null list of non-null Ebook objects for one product set. Each Ebook has its
 * scalar fields and three nested objects. Each private list is one nested selection set, attached
 * to its parent field through selections(), and __root is the single public entry that ties them
 * together. The Apollo runtime walks __root against response data, so every name and type here has
 * to match the query and schema for reads and writes to line up.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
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

object AllUpcomingProductSetItemsQuerySelections {
  /**
   * Only the non-null name is read, but only when the nullable category object itself is present.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * thb and usd are non-null floats inside the tier, but the tier is nullable, so a missing
   * googlePriceTier means neither price nor productId is available.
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
   * Holds the same five fields as __googlePriceTier but is kept as its own list because it hangs
   * under the googleOriginalPriceTier field.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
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
   * authorNames is typed [String!]!, so the list and every entry are non-null, though the list may
   * be empty. relation, status, freeType and googleFreeType are non-null enums, while the prices,
   * discount ratios, productSetVol and publishedAt may all be null.
   */
  private val __allUpcomingProductSetItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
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
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "relation",
      type = EbookRelation.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(), 
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier).build(), 
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier).build(), 
    CompiledField.Builder(
      name = "freeType",
      type = EbookFreeType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "googleFreeType",
      type = EbookFreeType.type.notNull()
    ).build()
  )

  /**
   * productSetId is resolved from the operation variable of that name at run time, so one
   * declaration serves any product set. This list comes last because object properties initialize
   * top to bottom, and the nested lists it captures must already exist.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allUpcomingProductSetItems",
      type = Ebook.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "productSetId",
        value = CompiledVariable("productSetId")
      ).build()
    )).selections(__allUpcomingProductSetItems).build()
  )
}
