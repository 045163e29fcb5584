/*
 * Defines one GraphQL mutation that sends a single ebook ID and reads back a success flag. The
 * Apollo runtime takes the text from document(), writes ebookId through the generated variables
 * adapter in serializeVariables, and parses the reply with adapter() into Data. rootField anchors
 * that reply at the Mutation root type with the prebuilt selection set. Each instance carries only
 * its ebookId and shares no mutable state.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UpsertEbookViewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UpsertEbookViewMutation_VariablesAdapter
import co.obdedex.network.api.selections.UpsertEbookViewMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpsertEbookViewMutation(
    val ebookId: String,
) : Mutation<UpsertEbookViewMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "664dd5c682ba6da8f0f50b5cfe386e00891a1ed0b7362b8426a4596ced4c638c"
        const val OPERATION_NAME: String = "UpsertEbookView"

        /**
         * A getter, so the string is rebuilt on each read; the escaped dollar signs keep $ebookId
         * as literal GraphQL variable syntax rather than a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpsertEbookView(\$ebookId: ID!) { upsertEbookView(ebookId: \$ebookId) { success } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpsertEbookViewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UpsertEbookViewMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type)
            .selections(UpsertEbookViewMutationSelections.__root)
            .build()
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * upsertEbookView is non-null, so every parsed Data holds a result with its success flag.
     */
    data class Data(
        val upsertEbookView: UpsertEbookView,
    ) : Mutation.Data

    data class UpsertEbookView(
        val success: Boolean,
    )
}
