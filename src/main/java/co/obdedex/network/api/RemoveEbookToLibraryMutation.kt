/*
 * Describes one GraphQL mutation for the Apollo runtime. Each instance carries the input variable,
 * which serializeVariables writes into the request next to the fixed document or its id. The reply
 * is read through adapter() into Data, whose single nested field holds the ebookId the server
 * returns.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RemoveEbookToLibraryMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RemoveEbookToLibraryMutation_VariablesAdapter
import co.obdedex.network.api.selections.RemoveEbookToLibraryMutationSelections
import co.obdedex.network.api.type.RemoveEbookFromLibraryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with equal input are equal and hash alike, so they count as the
 * same operation.
 */
data class RemoveEbookToLibraryMutation(
  val input: RemoveEbookFromLibraryInput
) : Mutation<RemoveEbookToLibraryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated Data adapter so that it reads the response's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = RemoveEbookToLibraryMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response tree, a field named data of the schema's Mutation type, for
   * code that walks the selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(RemoveEbookToLibraryMutationSelections.__root).build()

  /**
   * Writes this instance's input as the $input variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = RemoveEbookToLibraryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val removeEbookFromLibrary: RemoveEbookFromLibrary
  ) : Mutation.Data

  data class RemoveEbookFromLibrary(
    val ebookId: String
  )

  /**
   * In the raw strings below, ${'$'} yields a literal dollar sign, because raw strings have no
   * backslash escape. trimIndent drops the blank first and last lines, leaving a one-line
   * document.
   */
  companion object {
    const val OPERATION_ID: String = "e52f0221c9548a6789ad2ce20910d688b2d0747c247222215523c82777516916"

    const val OPERATION_NAME: String = "RemoveEbookToLibrary"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation RemoveEbookToLibrary($input: RemoveEbookFromLibraryInput!) {
     *   removeEbookFromLibrary(input: $input) {
     *     ebookId
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = """
        mutation RemoveEbookToLibrary(${'$'}input: RemoveEbookFromLibraryInput!) { removeEbookFromLibrary(input: ${'$'}input) { ebookId } }
        """.trimIndent()
  }
}
