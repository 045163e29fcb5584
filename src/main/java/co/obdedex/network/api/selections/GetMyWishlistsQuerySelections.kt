/*
 * Describes, as a tree of Apollo compiled selections, which fields the myWishlists query requests
 * and whether each may be null. Leaf lists such as the discount, user, category and the two price
 * tiers are nested into __node, which sits under __edges, then under __myWishlists next to
 * __pageInfo, and finally under the one root field in __root. Because an object's properties
 * initialize in declaration order, each child list has to be declared above the list that uses it.
 * The tree is built once, on first access to the object, and is only read afterwards.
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
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.PurchaseTransactionItem
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetMyWishlistsQuerySelections {
  /**
   * Cursor paging data; endCursor and hasNextPage are both nullable here, so callers cannot rely
   * on either being present.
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
   * Discount subfields; the discount field itself is optional on the node, but when it is present
   * hasEndedAt, endedAt and startedAt are required, while ratio and thb may each be null.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEndedAt",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Only the id and payment status of the active purchase transaction item; the parent field is
   * nullable, so an ebook with no such item yields null.
   */
  private val __activePurchaseTransactionItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type
        .notNull()
    ).build()
  )

  /**
   * The required user field on the node always carries an id, but username is allowed to be null.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Category subfields, all three required; the category field on the node itself is nullable.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = ContentType.type
        .notNull()
    ).build()
  )

  /**
   * Store price tier for the ebook: thb and usd are required numbers, while productId may be null.
   * The list is separate from __googleOriginalPriceTier even though the two select the same
   * fields.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type
        .notNull()
    ).build()
  )

  /**
   * Same field set as __googlePriceTier, applied to the googleOriginalPriceTier field; each of the
   * two nullable tier fields can be null on its own.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type
        .notNull()
    ).build()
  )

  /**
   * One wishlist ebook. Prices, title, cover, volume and the discount values are nullable, while
   * the purchase, free, blocked, cart, wishlist and library flags are required booleans.
   * authorNames is a non-null list of non-null strings, so an ebook with no authors arrives as an
   * empty list. Only user among the nested objects is non-null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type
        .notNull()
        .list()
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    )
      .selections(__discount)
      .build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "activePurchaseTransactionItem",
      type = PurchaseTransactionItem.type
    )
      .selections(__activePurchaseTransactionItem)
      .build(),
    CompiledField.Builder(
      name = "addedToCart",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "addedToWishlist",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type
        .notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
        .notNull()
    )
      .selections(__user)
      .build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    )
      .selections(__category)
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
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    )
      .selections(__googleOriginalPriceTier)
      .build()
  )

  /**
   * Each edge holds exactly one non-null ebook node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Ebook.type
        .notNull()
    )
      .selections(__node)
      .build()
  )

  /**
   * Connection body: pageInfo is required, and edges is a non-null list of non-null edges, so an
   * empty wishlist comes back as an empty list rather than null.
   */
  private val __myWishlists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
        .notNull()
    )
      .selections(__pageInfo)
      .build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type
        .notNull()
        .list()
        .notNull()
    )
      .selections(__edges)
      .build()
  )

  /**
   * Root field of the tree. Its filter argument refers to the operation variable named filter
   * instead of a fixed value, so the variable supplied at run time decides which wishlist entries
   * are returned; the variable name here must match the one the query declares.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myWishlists",
      type = EbookConnection.type
        .notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()))
      .selections(__myWishlists)
      .build()
  )
}
