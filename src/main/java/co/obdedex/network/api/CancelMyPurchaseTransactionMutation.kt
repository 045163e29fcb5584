/*
 * Defines the Apollo GraphQL mutation that cancels one purchase transaction by its id. The
 * variables adapter writes purchaseTransactionId into the request JSON. The response adapter reads
 * the returned transaction's _id into Data.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CancelMyPurchaseTransactionMutation_ResponseAdapter
import co.obdedex.network.api.adapter.CancelMyPurchaseTransactionMutation_VariablesAdapter
import co.obdedex.network.api.selections.CancelMyPurchaseTransactionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CancelMyPurchaseTransactionMutation(val purchaseTransactionId: String) :
    Mutation<CancelMyPurchaseTransactionMutation.Data> {
    data class Data(
        val cancelMyPurchaseTransaction: CancelMyPurchaseTransaction
    ) : Mutation.Data

    data class CancelMyPurchaseTransaction(
        val _id: String
    )

    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    companion object {
        /**
         * The dollar sign is written as ${'$'} so that Kotlin emits a literal GraphQL variable
         * reference instead of treating $purchaseTransactionId as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CancelMyPurchaseTransaction(${'$'}purchaseTransactionId: ID!) { cancelMyPurchaseTransaction(purchaseTransactionId: ${'$'}purchaseTransactionId) { _id } }"
        const val OPERATION_ID = "aababac14223ac9efa286373562f876685f186b1f02b5fae07ad7ea237bc6588"
        const val OPERATION_NAME = "CancelMyPurchaseTransaction"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
        = CancelMyPurchaseTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    override fun adapter(): Adapter<Data>
        = CancelMyPurchaseTransactionMutation_ResponseAdapter.Data.obj()
    /**
     * Builds the selection tree for the mutation's response, rooted at the field "data" of the
     * schema's Mutation type.
     */
    override fun rootField(): CompiledField
        = CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type)
            .selections(CancelMyPurchaseTransactionMutationSelections.__root)
            .build()
}
