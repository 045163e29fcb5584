/*
 * Describes the mutation that asks the server for a product short link. The caller supplies a
 * GenerateProductShortLinkInput, which the variables adapter writes as $input, and the response
 * adapter reads the reply into Data. The selected field is a scalar, so the document has no
 * sub-selection and Data holds the link directly as a non-null String rather than as a nested
 * object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GenerateProductShortLinkMutation_ResponseAdapter
import co.obdedex.network.api.adapter.GenerateProductShortLinkMutation_VariablesAdapter
import co.obdedex.network.api.selections.GenerateProductShortLinkMutationSelections
import co.obdedex.network.api.type.GenerateProductShortLinkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class GenerateProductShortLinkMutation(
  val input: GenerateProductShortLinkInput,
) : Mutation<GenerateProductShortLinkMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GenerateProductShortLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the field-level Data adapter into one that reads a whole JSON object as the
   * response root.
   */
  override fun adapter(): Adapter<Data> = GenerateProductShortLinkMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation type, matching the top-level key of
   * a GraphQL response, and its selections let the cache match the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
  .selections(GenerateProductShortLinkMutationSelections.__root)
  .build()

  data class Data(
    val generateProductShortLink: String,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "07e0c36552ae7ec02aaf2142653dc14dfb101af0c92102745b41cae3cc66a7d2"
    const val OPERATION_NAME: String = "GenerateProductShortLink"
    val OPERATION_DOCUMENT: String = "mutation GenerateProductShortLink(${'$'}input: GenerateProductShortLinkInput!) { generateProductShortLink(input: ${'$'}input) }"
  }
}
