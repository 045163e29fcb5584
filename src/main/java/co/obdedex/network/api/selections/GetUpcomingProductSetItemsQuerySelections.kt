/*
 * Describes, as Apollo Kotlin compiled selections, the upcomingProductSetItems query: a paged
 * EbookConnection of Ebook nodes, selected by the productSetId and filter variables. The lists
 * nest from __pageInfo and the price-tier lists up through __node, __edges and
 * __upcomingProductSetItems to __root, which is the one public entry point. Unlike the
 * upcoming-ebooks selections, every node here is an Ebook, so there is no __typename field and no
 * type-conditioned fragment.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookConnection
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Property initializers run in declaration order, so each list must sit above any list whose
 * selections() call uses it.
 */
public object GetUpcomingProductSetItemsQuerySelections {
  /**
   * Only forward paging data is selected: endCursor and hasNextPage, both nullable. startCursor
   * and hasPreviousPage are not requested.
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

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Its content is identical to __googleOriginalPriceTier. Both parent fields are nullable
   * AppPriceTier, so these non-null thb and usd values are read only when a tier object is
   * present.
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
   * Selects the same Ebook fields as __onEbook does for upcoming ebooks, with category and
   * productSetVol in swapped order, but here they apply to every node without a type condition.
   * _id, relation, status, freeType, googleFreeType and the authorNames list must be present, and
   * authorNames may be empty but may not hold null entries.
   */
  private val __node: List<CompiledSelection> = listOf(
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
   * node is a non-null Ebook, so an edge without a node does not fit this shape.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * totalCount is nullable and sits beside pageInfo, so a count can be read without paging to the
   * end. edges is a non-null list of non-null edges, so an empty page is an empty list.
   */
  private val __upcomingProductSetItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Both arguments are bound to CompiledVariables that are resolved from the operation's variables
   * at run time. Because arguments form part of the field's cache key, each combination of
   * productSetId and filter is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingProductSetItems",
      type = EbookConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "productSetId",
        value = CompiledVariable("productSetId")
      ).build()
    )).selections(__upcomingProductSetItems).build()
  )
}
