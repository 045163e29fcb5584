/*
 * Describes, as Apollo compiled selections, the fields that the purchaseEbookWithoutPayment
 * mutation requests. The root field returns a non-null PurchaseTransaction and takes the
 * operation's input variable. The tree has three levels: the transaction scalars, the non-null
 * payment record, and the payment service inside that record. Each level is a private list
 * declared before the one that nests it, so object initialization finds it ready. Unlike
 * PurchaseProductWithoutPaymentMutationSelections, no ebook or ebookBundle field is requested
 * here.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PaymentHistory
import co.obdedex.network.api.type.PaymentService
import co.obdedex.network.api.type.PaymentServiceProvider
import co.obdedex.network.api.type.PaymentServiceType
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.PurchaseTransaction

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object PurchaseWithoutPaymentMutationSelections {
  /**
   * Payment service fields, read once per payment. The isEnable, order, provider, title and type
   * fields are non-null, while maximumThb, minimumThb and paymentServiceGroupId may come back as
   * null.
   */
  private val __paymentService = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "iconImageUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isEnable",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "maximumThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "minimumThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "paymentServiceGroupId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "provider",
      type = PaymentServiceProvider.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = PaymentServiceType.type.notNull()
    )
    .build()
  )

  /**
   * Payment record inside the transaction. Its status uses PaymentStatus, like the transaction's
   * own status. The paymentService field is non-null, so the nested __paymentService list is
   * applied whenever a payment is read.
   */
  private val __payment = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "paymentService",
      type = PaymentService.type.notNull()
    )
    .selections(__paymentService)
    .build(),
    CompiledField.Builder(
      name = "platform",
      type = Platform.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "qrCode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "redirectUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Transaction-level fields. The discountThb and paidAt fields are nullable and may come back
   * null, while amount, itemsCount and the three timestamps createdAt, expiredAt and updatedAt are
   * required.
   */
  private val __purchaseEbookWithoutPayment = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "buyerId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "discountThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "payment",
      type = PaymentHistory.type.notNull()
    )
    .selections(__payment)
    .build(),
    CompiledField.Builder(
      name = "platform",
      type = Platform.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    )
    .build()
  )

  /**
   * The only public member. It names the mutation field purchaseEbookWithoutPayment, passes the
   * variable named input as its input argument, and attaches __purchaseEbookWithoutPayment; it is
   * declared last because it reads that list during initialization.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseEbookWithoutPayment",
      type = PurchaseTransaction.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseEbookWithoutPayment)
    .build()
  )
}
