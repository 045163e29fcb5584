/*
 * Describes the selection tree of a query that pages through ebooks. The root field ebooks takes
 * the filter variable and returns a connection whose nodes carry pricing, category, reading and
 * purchase details. Each node may point to a product set, which selects its own ebooks connection,
 * its counts and its owner, and that inner connection reaches its ebooks through an inline
 * fragment on Ebook. The lists are built leaves first, ending in __root, the only public member,
 * because the object's initializers run in declaration order and a list can only be nested once it
 * exists.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookConnection
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbooksCount
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetUserEbooksQuerySelections {
  /**
   * Page info of the outer connection, used by __ebooks1: only endCursor and hasNextPage. Most
   * numbered names here (__node1, __edges1, __ebooks1, the price tiers ending in 1) belong to the
   * outer connection, but __pageInfo1 belongs to the inner one, so the suffix does not mark which
   * level a list serves.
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
   * Page info of the product set's inner connection; all four fields are nullable.
   */
  private val __pageInfo1: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Discount on an inner ebook. startedAt and endedAt are non-null, and hasEndedAt is a separate
   * non-null flag. ratio and thb are both nullable, so a discount may carry either one, both or
   * neither.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEndedAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Google price tier on inner ebooks: platform, thb and usd are non-null, while productId may be
   * null. It has the same fields as __googlePriceTier1 on outer nodes, but it is a separate list.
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
   * Same fields as __googlePriceTier, selected under googleOriginalPriceTier. googleDiscountRatio
   * sits beside both tiers on the ebook itself, not inside either one.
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
   * Fields that reach the result only when an inner node matches the Ebook fragment in __node. It
   * includes discount plus both Google tiers, and isFree and status are non-null.
   */
  private val __onEbook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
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
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "discountPriceThb",
      type = GraphQLFloat.type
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
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the node's type can be checked against
   * possibleTypes. A node whose __typename is Ebook gets the __onEbook fields, and any other type
   * yields only __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Ebook",
      possibleTypes = listOf("Ebook")
    ).selections(__onEbook).build()
  )

  /**
   * Inner edges carry a non-null cursor, unlike the outer __edges1, which selects node only.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The product set's own ebooks connection. It is selected with no arguments, so no operation
   * variable reaches it and the outer filter does not apply here.
   */
  private val __ebooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo1).build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Counts for the product set: draft is a nullable Int, while public and total are non-null.
   */
  private val __ebooksCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "draft",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Owner of a product set. isMembership is the only non-null field besides _id.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * A product set nests the whole inner connection plus its counts and owner. Each outer node that
   * has a product set therefore brings a page of that set's ebooks with it. status is a non-null
   * ProductSetStatus.
   */
  private val __productSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ebooks",
      type = EbookConnection.type.notNull()
    ).selections(__ebooks).build(),
    CompiledField.Builder(
      name = "ebooksCount",
      type = EbooksCount.type.notNull()
    ).selections(__ebooksCount).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProductSetStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Category's parent, one level up only; it selects no parent of the parent.
   */
  private val __parent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Category's children, one level down only, with no further childrens. This is unlike the
   * five-level tree in GetCategoriesQuerySelections.
   */
  private val __childrens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Category of an outer ebook. It selects both the parent object and parentId, along with a
   * one-level children list typed [Category!]! and a non-null contentType.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parent",
      type = Category.type
    ).selections(__parent).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens).build(),
    CompiledField.Builder(
      name = "contentType",
      type = ContentType.type.notNull()
    ).build()
  )

  /**
   * Price tiers for outer nodes. They have the same fields as __googlePriceTier and
   * __googleOriginalPriceTier, but they are separate lists, so editing one pair leaves the other
   * unchanged.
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

  private val __googleOriginalPriceTier1: List<CompiledSelection> = listOf(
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
   * One outer ebook. Prices come as several nullable Floats (priceThb, discountPriceThb,
   * coverPriceThb, originalPriceThb) next to the two Google tiers. rating, reviewsCount,
   * librariesCount, readingType and the purchase flags are non-null. productSet and category are
   * nullable, so a node may have neither. authorNames is typed [String!]!.
   */
  private val __node1: List<CompiledSelection> = listOf(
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
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "readingType",
      type = ReadingType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isbn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "librariesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pagesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productSet",
      type = ProductSet.type
    ).selections(__productSet).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier1).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier1).build()
  )

  /**
   * Outer edges select only node and no cursor, so this query pages only through
   * pageInfo.endCursor.
   */
  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node1).build()
  )

  /**
   * Outer connection. It uses the two-field __pageInfo and an edges list typed [EbookEdge!]!,
   * which is non-null but may be empty.
   */
  private val __ebooks1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges1).build()
  )

  /**
   * filter is bound to the operation variable of the same name and applies only to this root
   * field, not to productSet.ebooks inside each node. The normalized cache keys this field by that
   * argument, so different filters are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebooks",
      type = EbookConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
    )).selections(__ebooks1).build()
  )
}
