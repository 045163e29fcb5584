/*
 * Defines a GraphQL mutation that sends one purchase input and reads back the resulting purchase
 * record, built on the Apollo Kotlin runtime. Apollo calls serializeVariables to write the input,
 * sends the operation text, name and id from the companion constants, then parses the reply
 * through adapter() into the nested Data tree. The nested data classes follow the selection set in
 * OPERATION_DOCUMENT field for field. Same-shaped pairs such as Category and Category1 exist
 * because each selection path gets its own class.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.PurchaseProductWithoutPaymentMutation_ResponseAdapter
import co.obdedex.network.api.adapter.PurchaseProductWithoutPaymentMutation_VariablesAdapter
import co.obdedex.network.api.selections.PurchaseProductWithoutPaymentMutationSelections
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.PaymentServiceProvider
import co.obdedex.network.api.type.PaymentServiceType
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * The input is the only variable, so two instances with equal input compare equal as data classes.
 */
data class PurchaseProductWithoutPaymentMutation(
    val input: PurchaseProductWithoutPaymentInput
) : Mutation<PurchaseProductWithoutPaymentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes the input into the request's JSON
     * variables; customScalarAdapters carries the converters for any custom scalars in the input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PurchaseProductWithoutPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads its fields from a JSON object, which matches the
     * shape of the response under "data".
     */
    override fun adapter(): Adapter<Data> = PurchaseProductWithoutPaymentMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named "data" of the schema's Mutation type, with its
     * subfields taken from the generated root selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
    ).selections(PurchaseProductWithoutPaymentMutationSelections.__root).build()

    data class Category(
        val name: String
    )

    /**
     * Has the same shape as Category but belongs to the ebookBundle.categories path, so the two
     * cannot be swapped.
     */
    data class Category1(
        val name: String
    )

    data class Data(
        val purchaseProductWithoutPayment: PurchaseProductWithoutPayment
    ) : Mutation.Data

    data class Ebook(
        val _id: String,
        val title: String?,
        val user: User,
        val category: Category?,
        val googleOriginalPriceTier: GoogleOriginalPriceTier?
    )

    data class EbookBundle(
        val _id: String,
        val title: String?,
        val user: User1,
        val categories: List<Category1>,
        val googleOriginalPriceTier: GoogleOriginalPriceTier1?
    )

    data class GoogleOriginalPriceTier(
        val thb: Double
    )

    data class GoogleOriginalPriceTier1(
        val thb: Double
    )

    /**
     * The Date fields need a converter for their scalar type in the CustomScalarAdapters used for
     * parsing.
     */
    data class Payment(
        val _id: String,
        val amount: Double,
        val createdAt: Date,
        val currency: Currency,
        val expiredAt: Date,
        val isActive: Boolean,
        val note: String?,
        val paidAt: Date?,
        val paymentService: PaymentService,
        val platform: Platform,
        val qrCode: String?,
        val redirectUrl: String?,
        val status: PaymentStatus,
        val updatedAt: Date,
        val userId: String
    )

    data class PaymentService(
        val _id: String,
        val iconImageUrl: String,
        val isEnable: Boolean,
        val maximumThb: Double?,
        val minimumThb: Double?,
        val order: Double,
        val paymentServiceGroupId: String?,
        val provider: PaymentServiceProvider,
        val title: String,
        val type: PaymentServiceType
    )

    /**
     * Both ebook and ebookBundle are nullable, so callers have to check each one rather than
     * assume one is set.
     */
    data class PurchaseProductWithoutPayment(
        val _id: String,
        val amount: Double,
        val buyerId: String,
        val createdAt: Date,
        val currency: Currency,
        val discountThb: Double?,
        val expiredAt: Date,
        val itemsCount: Double,
        val paidAt: Date?,
        val ebook: Ebook?,
        val ebookBundle: EbookBundle?,
        val payment: Payment,
        val platform: Platform,
        val status: PaymentStatus,
        val updatedAt: Date
    )

    data class User(
        val username: String?
    )

    data class User1(
        val username: String?
    )

    companion object {
        const val OPERATION_ID: String = "ef4b9839e480b69546496e902268eef4953afa887cf47b7d4c28f8875257246f"
        const val OPERATION_NAME: String = "PurchaseProductWithoutPayment"
        /**
         * A getter builds the string on each access, and \$ escapes the Kotlin template sign so
         * the text keeps a literal $input. Any field added to or removed from this text must also
         * change the matching data classes, selections and response adapter, or parsing will no
         * longer line up with the reply.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation PurchaseProductWithoutPayment(\$input: PurchaseProductWithoutPaymentInput!) { purchaseProductWithoutPayment(input: \$input) { _id amount buyerId createdAt currency discountThb expiredAt itemsCount paidAt ebook { _id title user { username } category { name } googleOriginalPriceTier { thb } } ebookBundle { _id title user { username } categories { name } googleOriginalPriceTier { thb } } payment { _id amount createdAt currency expiredAt isActive note paidAt paymentService { _id iconImageUrl isEnable maximumThb minimumThb order paymentServiceGroupId provider title type } platform qrCode redirectUrl status updatedAt userId } platform status updatedAt } }"
    }
}
