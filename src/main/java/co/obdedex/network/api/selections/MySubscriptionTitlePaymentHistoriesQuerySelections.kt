/*
 * Describes which fields the mySubscriptionTitlePaymentHistories query requests, as the deepest
 * CompiledField tree of these queries. __root takes a filter variable and returns a connection of
 * edges and pageInfo. Each payment node nests the purchased package and the payment service. The
 * package in turn nests its Google price tier and its subscription title, so the tree runs root →
 * edges → node → subscriptionTitlePackage → googlePriceTier or subscriptionTitle. Leaf lists come
 * first in the object because each property must be initialised before a later list nests it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.PaymentService
import co.obdedex.network.api.type.SubscriptionTitle
import co.obdedex.network.api.type.SubscriptionTitlePackage
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePriceTier
import co.obdedex.network.api.type.SubscriptionTitlePriceTierPlatform
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.UserSubscriptionTitlePaymentHistory
import co.obdedex.network.api.type.UserSubscriptionTitlePaymentHistoryConnection
import co.obdedex.network.api.type.UserSubscriptionTitlePaymentHistoryEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object MySubscriptionTitlePaymentHistoriesQuerySelections {
  /**
   * These are the full set of four paging fields, all nullable, allowing paging in either
   * direction.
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

  /**
   * Inside a tier, the id, the THB price, the USD price and the platform are all required. In
   * __subscriptionTitlePackage, however, the tier field itself is nullable, so a package without a
   * tier yields null for the whole object rather than null prices.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = SubscriptionTitlePriceTierPlatform.type.notNull()
    ).build()
  )

  /**
   * For the subscription title, only its id, status and title are requested, and all three are
   * required. status is typed by the SubscriptionTitleStatus enum.
   */
  private val __subscriptionTitle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = SubscriptionTitleStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * subscriptionTitleId is selected next to the nested subscriptionTitle, so the id can be read
   * without opening the object. googlePriceTier and period are the only nullable fields here.
   * isEnabled is a required Boolean, and packageType uses the SubscriptionTitlePackageType enum.
   */
  private val __subscriptionTitlePackage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = SubscriptionTitlePriceTier.type
    ).selections(__googlePriceTier).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "packageType",
      type = SubscriptionTitlePackageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitleId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitle",
      type = SubscriptionTitle.type.notNull()
    ).selections(__subscriptionTitle).build(),
    CompiledField.Builder(
      name = "period",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the payment service's title is requested, and it is non-null.
   */
  private val __paymentService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every payment field is required, including expiredAt, so each history entry must carry an
   * expiry date. The amount is requested only in THB as a float, while the nested package carries
   * both THB and USD tier prices.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountThb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitlePackage",
      type = SubscriptionTitlePackage.type.notNull()
    ).selections(__subscriptionTitlePackage).build(),
    CompiledField.Builder(
      name = "paymentService",
      type = PaymentService.type.notNull()
    ).selections(__paymentService).build(),
    CompiledField.Builder(
      name = "status",
      type = SubscriptionTitlePaymentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Each edge pairs a required cursor with a required payment-history node built from __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = UserSubscriptionTitlePaymentHistory.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Both fields are required. edges is a non-null list of non-null entries, though it may be empty
   * when nothing matches the filter.
   */
  private val __mySubscriptionTitlePaymentHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UserSubscriptionTitlePaymentHistoryEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * filter is read from the operation's variables at run time, and the cache stores the result
   * under a key that includes that filter value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mySubscriptionTitlePaymentHistories",
      type = UserSubscriptionTitlePaymentHistoryConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()
      )
    ).selections(__mySubscriptionTitlePaymentHistories).build()
  )
}
