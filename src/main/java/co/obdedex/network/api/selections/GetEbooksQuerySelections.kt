/*
 * Describes, in Apollo's compiled-selection form, the fields the detailed ebook query requests. It
 * has the same connection shape as the explore query: a filter-bound ebooks field with a total,
 * page info and one ebook node per edge. The node is much wider, adding description, ISBN, page
 * and library counts, reading type and publish date. The user, with profile images, membership and
 * deletion time, and the category, with its parent and children, are also expanded. __root is the
 * only public entry. Each private list is attached to its field through selections(). Because
 * object properties initialize in textual order, child lists sit above the lists that use them.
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
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetEbooksQuerySelections {
  /**
   * Cursor pair for paging. Both fields are nullable, so a page may arrive without an endCursor or
   * a hasNextPage flag, and callers must treat either as unknown.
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
   * Discount window with nullable amounts. startedAt, endedAt and hasEndedAt are non-null. ratio
   * and thb can be absent independently, so one may be set while the other is null.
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
   * Wider user selection than the explore query. Only _id and isMembership are non-null.
   * displayName, the two images, username and deletedAt may all be missing, so profile views need
   * a fallback for each.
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
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The parent category is selected with only id, name and parentId. It does not select its own
   * parent, so the fetched tree stops one level above the ebook's category.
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
   * Children use the same three fields as __parent and no further nesting. The tree is therefore
   * fetched to a depth of one level below the category.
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
   * Category with links both ways. parent is nullable, so a top-level category has no parent
   * object and may have a null parentId. childrens is [Category!]!, so a category with no children
   * gives an empty list rather than null. For example, a leaf category under one parent yields
   * parent set, parentId set and childrens empty.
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
    ).selections(__parent)
    .build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens)
    .build(),
    CompiledField.Builder(
      name = "contentType",
      type = ContentType.type.notNull()
    ).build()
  )

  /**
   * Store price tier. _id, platform, thb and usd are non-null, while productId may be absent, so
   * lookups keyed on productId must handle null.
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
   * Same field set as __googlePriceTier. It stays a separate list because each field carries its
   * own sub-selection.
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
   * Full ebook fields for one node. Nullability follows each wrapper. addedToLibrary, readingType,
   * librariesCount, rating and both free types are non-null. description, isbn, pagesCount,
   * publishedAt and ebookFileType may be missing. authorNames is [String!]!, so an ebook without
   * authors yields an empty list. user is required, while category and both price tiers are
   * optional and may come back null.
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
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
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
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount)
    .build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookFileType",
      type = GraphQLString.type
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
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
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
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user)
    .build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category)
    .build(),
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
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier)
    .build(),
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
   * Each edge exposes only its node. Per-edge cursors are not selected, so continuing a page
   * relies on pageInfo.endCursor.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node)
    .build()
  )

  /**
   * The connection. totalCount is nullable and may be absent even when edges are returned. edges
   * is a non-null list of non-null edges, so an empty result is an empty list.
   */
  private val __ebooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo)
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges)
    .build()
  )

  /**
   * Entry selection. The filter argument takes its value from the operation variable filter at run
   * time. Apollo includes argument values in a field's cache identity, so each distinct filter is
   * cached as its own ebooks result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebooks",
      type = EbookConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()))
    .selections(__ebooks)
    .build()
  )
}
