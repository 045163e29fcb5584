/*
 * Describes, as Apollo Kotlin compiled selections, the shape of the upcomingEbooks query: a paged
 * connection whose edges each hold a node that is either an Ebook or an UpcomingEbookProductSet.
 * The lists nest bottom-up, with each inner list handed to its parent field through selections(),
 * so __root is the single entry point and the private lists are reached only through it. Apollo
 * walks this tree alongside the response to name cache records and fields, so the field names,
 * aliases, arguments and nullability here must match the query document and the schema.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.UpcomingEbook
import co.obdedex.network.api.type.UpcomingEbookConnection
import co.obdedex.network.api.type.UpcomingEbookEdge
import co.obdedex.network.api.type.UpcomingEbookProductSetRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Kotlin runs these property initializers in declaration order, so every list must be declared
 * above the list whose selections() call uses it.
 */
public object GetUpcomingEbooksQuerySelections {
  /**
   * All four paging fields are nullable, so a page that has no cursors or flags still fits this
   * shape.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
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
   * Has the same five fields as __googleOriginalPriceTier but is a separate list. Its parent field
   * is a nullable AppPriceTier, so when the server returns null for the tier, none of these
   * non-null thb and usd fields are read.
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
   * These fields apply only when a node's __typename is Ebook. Most price and metadata fields are
   * nullable. _id, relation, status, freeType, googleFreeType and authorNames must be present.
   * authorNames is a non-null list of non-null strings, so it may be empty but may not contain a
   * null entry.
   */
  private val __onEbook: List<CompiledSelection> = listOf(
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
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(),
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
   * These fields apply only when __typename is UpcomingEbookProductSet. title, coverImageUrl and
   * relation are aliased because Ebook selects those same names at the same level with a different
   * type (a nullable String, or EbookRelation), and GraphQL rejects two such fields under one
   * response key. _id and authorNames have matching types, so they stay unaliased, while
   * googlePriceThb is also renamed. The response therefore carries keys such as productSetTitle,
   * and code that reads it must use those keys.
   */
  private val __onUpcomingEbookProductSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).alias("productSetTitle").build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type.notNull()
    ).alias("productSetCoverImageUrl").build(),
    CompiledField.Builder(
      name = "googlePriceThb",
      type = GraphQLFloat.type
    ).alias("productSetPriceThb").build(),
    CompiledField.Builder(
      name = "relation",
      type = UpcomingEbookProductSetRelation.type.notNull()
    ).alias("productSetRelation").build(),
    CompiledField.Builder(
      name = "scheduledCalendars",
      type = DateTime.type.notNull().list().notNull()
    ).build()
  )

  /**
   * A node can be more than one concrete type, so __typename is selected to choose the fragment. A
   * node whose __typename is "Ebook" gets only the __onEbook fields, and one whose __typename is
   * "UpcomingEbookProductSet" gets only __onUpcomingEbookProductSet. A node with any other type
   * name gets just __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Ebook",
      possibleTypes = listOf(
          "Ebook"
        )
    ).selections(__onEbook).build(),
    CompiledFragment.Builder(
      typeCondition = "UpcomingEbookProductSet",
      possibleTypes = listOf(
          "UpcomingEbookProductSet"
        )
    ).selections(__onUpcomingEbookProductSet).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = UpcomingEbook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Both pageInfo and edges are non-null. edges is a non-null list of non-null edges, so an empty
   * page arrives as an empty list rather than null.
   */
  private val __upcomingEbooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UpcomingEbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * This is the only public list and the entry point for the whole tree. The filter argument is a
   * CompiledVariable that is resolved from the operation's variables at run time. Arguments are
   * part of the field's cache key, so results for different filter values are kept apart instead
   * of overwriting each other.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingEbooks",
      type = UpcomingEbookConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build()
    )).selections(__upcomingEbooks).build()
  )
}
