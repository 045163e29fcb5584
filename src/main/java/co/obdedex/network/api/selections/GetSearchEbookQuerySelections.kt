/*
 * Describes, as a tree of Apollo compiled fields, what the ebook search query selects. The tree
 * runs from the root searchEbooks to pageInfo and edges, then to one ebook node per edge, then to
 * that ebook's discount, category, user and two Google price tiers. Apollo's runtime walks this
 * tree to match the response shape, for example when normalising results into its cache. Every
 * child list is a private val declared before the list that nests it, since object properties
 * initialise in declaration order. __root is the only public member.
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
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetSearchEbookQuerySelections {
  /**
   * This pageInfo selection is a private copy for this query object, separate from the identically
   * named lists in the other selection objects, so editing it here changes only the search query's
   * shape.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type)
        .build()
    )

  /**
   * The discount block is nullable as a whole through its parent field. Inside it, hasEndedAt,
   * startedAt and endedAt are non-null, while ratio and thb may each be null, so a discount can
   * carry either value, both or neither.
   */
  private val __discount: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "hasEndedAt", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "ratio", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "startedAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "endedAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "thb", type = GraphQLFloat.type)
        .build()
    )

  /**
   * Category is nullable on the ebook, but once present all three of its fields, including
   * contentType, are non-null.
   */
  private val __category: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull())
        .build(), 
        CompiledField.Builder(name = "contentType", type = ContentType.type.notNull())
        .build()
    )

  /**
   * Only username is selected from the ebook's user, and it is nullable even though the user
   * object itself is non-null.
   */
  private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "username", type = GraphQLString.type)
        .build()
    )

  /**
   * Has the same five fields as __googleOriginalPriceTier but is kept as its own list, so editing
   * one leaves the other unchanged. productId is the only nullable field; thb and usd are non-null
   * Floats whenever a tier is present.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "platform", type = AppPriceTierPlatform.type.notNull())
        .build(), 
        CompiledField.Builder(name = "productId", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "thb", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "usd", type = GraphQLFloat.type.notNull())
        .build()
    )

  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "platform", type = AppPriceTierPlatform.type.notNull())
        .build(), 
        CompiledField.Builder(name = "productId", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "thb", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "usd", type = GraphQLFloat.type.notNull())
        .build()
    )

  /**
   * Fields of one search result. The price fields coverPriceThb, priceThb and originalPriceThb,
   * and also discountRatio and googleDiscountRatio, are all nullable. reviewsCount, rating,
   * purchased, status, freeType and googleFreeType are non-null. authorNames is [String!]!, a
   * non-null list of non-null names that may still be empty.
   */
  private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "title", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "authorNames", type = GraphQLString.type.notNull().list().notNull())
        .build(), 
        CompiledField.Builder(name = "coverImageUrl", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "authorNames", type = GraphQLString.type.notNull().list().notNull())
        .build(), 
        CompiledField.Builder(name = "coverPriceThb", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "description", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "discount", type = EbookDiscount.type)
        .selections(__discount)
        .build(), 
        CompiledField.Builder(name = "discountRatio", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "reviewsCount", type = GraphQLInt.type.notNull())
        .build(), 
        CompiledField.Builder(name = "priceThb", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "productSetVol", type = GraphQLInt.type)
        .build(), 
        CompiledField.Builder(name = "isWriter", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "rating", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "publishedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "purchased", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "status", type = EbookStatus.type.notNull())
        .build(), 
        CompiledField.Builder(name = "originalPriceThb", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "category", type = Category.type)
        .selections(__category)
        .build(), 
        CompiledField.Builder(name = "user", type = User.type.notNull())
        .selections(__user)
        .build(), 
        CompiledField.Builder(name = "googlePriceTier", type = AppPriceTier.type)
        .selections(__googlePriceTier)
        .build(), 
        CompiledField.Builder(name = "googleDiscountRatio", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "googleOriginalPriceTier", type = AppPriceTier.type)
        .selections(__googleOriginalPriceTier)
        .build(), 
        CompiledField.Builder(name = "freeType", type = EbookFreeType.type.notNull())
        .build(), 
        CompiledField.Builder(name = "googleFreeType", type = EbookFreeType.type.notNull())
        .build()
    )

  /**
   * Each edge holds one non-null Ebook node, with no per-edge cursor selected.
   */
  private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = Ebook.type.notNull())
        .selections(__node)
        .build()
    )

  /**
   * The connection selects pageInfo for paging and edges as [EbookEdge!]!, which is non-null but
   * empty when the search finds nothing.
   */
  private val __searchEbooks: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = PageInfo.type.notNull())
        .selections(__pageInfo)
        .build(), 
        CompiledField.Builder(name = "edges", type = EbookEdge.type.notNull().list().notNull())
        .selections(__edges)
        .build()
    )

  /**
   * The root field searchEbooks takes two arguments, filter and q. Each is bound by
   * CompiledVariable to the operation variable of the same name and resolved from the variables
   * passed when the query runs. Because a cached field's key includes its arguments, each distinct
   * pair of filter and q is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "searchEbooks", type = EbookConnection.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build(), 
          CompiledArgument.Builder(name = "q", value = CompiledVariable("q")).build()
        ))
        .selections(__searchEbooks)
        .build()
    )
}
