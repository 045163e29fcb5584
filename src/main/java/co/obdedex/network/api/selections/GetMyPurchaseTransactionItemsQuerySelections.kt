/*
 * Describes, as Apollo compiled selections, the response shape of an operation that fetches one
 * page of a user's purchase transaction items and that transaction's summary in a single request.
 * The private lists are leaves that nest upward: pageInfo and edges feed the item connection,
 * edges hold nodes, nodes hold an ebook and an ebook bundle, and each of those pulls in discount,
 * user and price-tier lists. Only __root is public, and it joins the item connection and the
 * transaction under one root. Apollo's normalized cache walks this tree when it writes or reads
 * records for the operation. Every list is built once, when the object is initialized, and is not
 * changed after that.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookBundle
import co.obdedex.network.api.type.EbookBundleDiscount
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.PaymentHistory
import co.obdedex.network.api.type.PaymentService
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.PurchaseTransaction
import co.obdedex.network.api.type.PurchaseTransactionItemV2
import co.obdedex.network.api.type.PurchaseTransactionItemV2Connection
import co.obdedex.network.api.type.PurchaseTransactionItemV2Edge
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable selection lists, so one instance serves every execution of the operation.
 * Because the private lists are built before __root in declaration order, each is already set when
 * a parent list refers to it.
 */
object GetMyPurchaseTransactionItemsQuerySelections {
  /**
   * Both fields are nullable here, including hasNextPage, so code that reads a page must handle
   * null for either one. Paging forward passes endCursor back through the filter variable to get
   * the next page.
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
   * Discount on a single ebook. hasEndedAt, startedAt and endedAt are non-null, while ratio and
   * thb are nullable. A discount given only as a ratio, for example 0.2, can therefore arrive with
   * thb null.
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
   * Owner of an ebook, with a nullable deletedAt and a non-null isMembership flag.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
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
   * The ebook's current store price tier: a required thb amount and a nullable productId.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Holds the same two fields as __googlePriceTier but is a separate list, so adding a field here
   * leaves the current-price selection unchanged.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Ebook fields shown for each purchased item. authorNames and translatorNames are non-null lists
   * of non-null strings, so an ebook with no translator gives an empty list rather than null.
   * Price fields such as priceThb, originalPriceThb and discountRatio are nullable, while rating,
   * isFree and status are required. The nested discount, user and price-tier fields use the lists
   * above.
   */
  private val __ebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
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
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "translatorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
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
    ).selections(__googleOriginalPriceTier).build()
  )

  /**
   * Discount on an ebook bundle, kept apart from __discount because the shapes differ. Here
   * startedAt and endedAt are nullable and there is no hasEndedAt, and it adds purchase-count
   * fields and a required discount type. Only purchasesCount among the counts is non-null.
   */
  private val __discount1: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build(),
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
    ).build()
  )

  /**
   * Bundle price tier, which selects more than the ebook tier: _id, platform and a required usd
   * amount along with thb and productId.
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
   * Holds the same fields as __googlePriceTier1, kept as its own list so the original and current
   * bundle tiers can change independently.
   */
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
   * Bundle fields for a purchased item, including ebookCount and the isWriter flag. Discount and
   * price tiers come from the bundle-specific lists __discount1, __googlePriceTier1 and
   * __googleOriginalPriceTier1, not the ebook ones.
   */
  private val __ebookBundle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookBundleDiscount.type
    ).selections(__discount1).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ebookCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier1).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier1).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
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
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A purchased item offers both an ebook and an ebook bundle, and both are nullable, so readers
   * must check each one. An item with only a bundle comes back with ebook set to null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type
    ).selections(__ebook).build(),
    CompiledField.Builder(
      name = "ebookBundle",
      type = EbookBundle.type
    ).selections(__ebookBundle).build()
  )

  /**
   * Each edge carries a non-null node. An edge that has no item is outside this shape.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = PurchaseTransactionItemV2.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Connection shape for the item page. edges is a non-null list of non-null edges, so an empty
   * purchase yields an empty list together with the pageInfo values.
   */
  private val __myPurchaseTransactionItemsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = PurchaseTransactionItemV2Edge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * The only field taken from the payment service is its required title.
   */
  private val __paymentService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wraps __paymentService under the transaction's non-null payment record.
   */
  private val __payment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentService",
      type = PaymentService.type.notNull()
    ).selections(__paymentService).build()
  )

  /**
   * Summary of the transaction itself. amount, itemsCount, timestamps other than paidAt, currency,
   * status and platform are required. paidAt and the discount and coinback amounts are nullable,
   * so an unpaid transaction can carry a null paidAt. itemsCount is typed as a float, not an int.
   */
  private val __myPurchaseTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyerId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = Platform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "returnedCoinbackAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "usedCoinbackAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "payment",
      type = PaymentHistory.type.notNull()
    ).selections(__payment).build()
  )

  /**
   * Top-level selections for the operation. Both root fields read the same purchaseTransactionId
   * variable, so the item page and the transaction summary always describe the same transaction,
   * while filter applies only to the item connection. Each CompiledVariable is resolved from the
   * operation's variables at execution. The cache keys a field by its argument values, so two
   * filters for the same transaction are stored as separate entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myPurchaseTransactionItemsV2",
      type = PurchaseTransactionItemV2Connection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "purchaseTransactionId",
        value = CompiledVariable("purchaseTransactionId")
      ).build()
    )).selections(__myPurchaseTransactionItemsV2).build(),
    CompiledField.Builder(
      name = "myPurchaseTransaction",
      type = PurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "purchaseTransactionId",
        value = CompiledVariable("purchaseTransactionId")
      ).build()
    )).selections(__myPurchaseTransaction).build()
  )
}
