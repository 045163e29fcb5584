/*
 * Describes one GraphQL mutation that adds an ebook to the user's library for an Apollo client.
 * The instance carries the input, serializeVariables writes it through the variables adapter,
 * document() supplies the query text, and adapter() decodes the reply into Data. rootField() ties
 * the selection tree to the root Mutation type so that the response is read under the "data"
 * field.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AddEbookToLibraryMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AddEbookToLibraryMutation_VariablesAdapter
import co.obdedex.network.api.selections.AddEbookToLibraryMutationSelections
import co.obdedex.network.api.type.AddEbookToLibraryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddEbookToLibraryMutation(
  val input: AddEbookToLibraryInput
) : Mutation<AddEbookToLibraryMutation.Data> {
  /**
   * Returns the fixed operation identifier from the companion, so every instance gives the same
   * value whatever its input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddEbookToLibraryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddEbookToLibraryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(AddEbookToLibraryMutationSelections.__root)
    .build()

  data class Data(
    val addEbookToLibrary: AddEbookToLibrary
  ) : Mutation.Data

  data class AddEbookToLibrary(
    val ebookId: String
  )

  companion object {
    const val OPERATION_ID: String =
        "68f50cc1a6bd0a7286a542ce7eeaf29c9a659c5482fd4feaa6e09c03e5a4e93c"

    /**
     * This is a getter rather than a const, and the escaped dollar signs keep $input a GraphQL
     * variable name instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddEbookToLibrary(\$input: AddEbookToLibraryInput!) { addEbookToLibrary(input: \$input) { ebookId } }"

    const val OPERATION_NAME: String = "AddEbookToLibrary"
  }
}
