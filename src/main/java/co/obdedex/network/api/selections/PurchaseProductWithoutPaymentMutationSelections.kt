/*
 * Lays out, as Apollo compiled selections, the full shape that the purchaseProductWithoutPayment
 * mutation requests. The root field passes the operation's input variable as its input argument
 * and returns a non-null SingleItemPurchaseTransaction. Below it, the transaction's own scalars
 * sit beside three object fields, ebook, ebookBundle and payment, each pointing at a private list
 * defined further up. Those lists in turn nest users, categories, price tiers and the payment
 * service. The tree is therefore built bottom-up, and each list must be declared before the one
 * that embeds it. A type without notNull() marks a field that the response may leave null.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookBundle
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
import co.obdedex.network.api.type.SingleItemPurchaseTransaction
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object PurchaseProductWithoutPaymentMutationSelections {
  /**
   * Selection under ebook.user; username has no notNull(), so an ebook whose user has no username
   * still parses, with null in that field.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    )
    .build()
  )

  private val __category = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Price tier read under ebook; only the thb amount is asked for. It is non-null whenever the
   * tier object itself is present, and googleOriginalPriceTier itself is nullable on the ebook.
   */
  private val __googleOriginalPriceTier = listOf(
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Fields read when the transaction holds a single ebook. User is required to be non-null, while
   * category and googleOriginalPriceTier may be null; when they are null, their nested selections
   * have nothing to apply to.
   */
  private val __ebook = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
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
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    )
    .selections(__googleOriginalPriceTier)
    .build()
  )

  /**
   * Same content as __user but a separate list, attached under ebookBundle.user; changing what is
   * read for one owner leaves the other as it is.
   */
  private val __user1 = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied to each element of ebookBundle.categories, so every category in the list reports its
   * non-null name.
   */
  private val __categories = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Twin of __googleOriginalPriceTier for the bundle path; an edit to one list leaves the other
   * unchanged.
   */
  private val __googleOriginalPriceTier1 = listOf(
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Bundle counterpart of __ebook. Instead of one nullable category, it reads categories as
   * [Category!]!, so the response must carry a list, possibly empty, with no null entries. For
   * example, [] satisfies that type, but null or [null] breaks its non-null rule.
   */
  private val __ebookBundle = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )
    .selections(__user1)
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    )
    .selections(__categories)
    .build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    )
    .selections(__googleOriginalPriceTier1)
    .build()
  )

  /**
   * Describes the payment service tied to a payment. The limits maximumThb and minimumThb and the
   * paymentServiceGroupId are nullable, order is a non-null Float, and provider and type use the
   * PaymentServiceProvider and PaymentServiceType schema types and are non-null.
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
   * Payment record nested under the transaction. The timestamps createdAt, expiredAt and updatedAt
   * are non-null DateTime values, while paidAt, note, qrCode and redirectUrl may be null. The
   * paymentService field must be present and is read with the fields of __paymentService.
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
   * Top-level transaction fields. Ebook and ebookBundle are both nullable, so a response may carry
   * null for either of them, whereas payment is non-null and is read with its nested selection.
   * The itemsCount field is typed as a Float, not an Int.
   */
  private val __purchaseProductWithoutPayment = listOf(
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
      name = "ebook",
      type = Ebook.type
    )
    .selections(__ebook)
    .build(),
    CompiledField.Builder(
      name = "ebookBundle",
      type = EbookBundle.type
    )
    .selections(__ebookBundle)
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
   * The only public member; it wraps everything above in the purchaseProductWithoutPayment field
   * and binds its input argument to the variable named input. It is declared last because it reads
   * __purchaseProductWithoutPayment during initialization.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseProductWithoutPayment",
      type = SingleItemPurchaseTransaction.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseProductWithoutPayment)
    .build()
  )
}
