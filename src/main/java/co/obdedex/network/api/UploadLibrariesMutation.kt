/*
 * Builds the UploadLibraries GraphQL mutation for the Apollo client: it sends a list of library
 * entries and reads back, for each one, its id, deletion flag and linked ebook id.
 * serializeVariables writes the input, adapter() parses the reply into Data with nested Ebook
 * objects, and rootField gives Apollo's cache the same selection tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UploadLibrariesMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UploadLibrariesMutation_VariablesAdapter
import co.obdedex.network.api.selections.UploadLibrariesMutationSelections
import co.obdedex.network.api.type.UploadLibraryV2Input
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UploadLibrariesMutation(
  val input: List<UploadLibraryV2Input>
) : Mutation<UploadLibrariesMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UploadLibrariesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UploadLibrariesMutation.Data> =
      UploadLibrariesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(UploadLibrariesMutationSelections.__root).build()

  data class Data(
    val uploadLibrariesV2: List<UploadLibrariesV2>
  ) : Mutation.Data

  /**
   * Mirrors one uploadLibrariesV2 result. The ebook here is non-null and carries only the _id
   * selected in the document.
   */
  data class UploadLibrariesV2(
    val _id: String,
    val isDeleted: Boolean,
    val ebook: Ebook
  )

  data class Ebook(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2494174dbd379eaeb3df3b29e1e8ada0257d71066b614c15f0e2027baba4f4d9"

    /**
     * The operation is named UploadLibraries, but it calls the field uploadLibrariesV2. name()
     * returns the first, while Data is keyed by the second.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UploadLibraries(${'$'}input: [UploadLibraryV2Input!]!) { uploadLibrariesV2(input: ${'$'}input) { _id isDeleted ebook { _id } } }"

    const val OPERATION_NAME: String = "UploadLibraries"
  }
}
