/*
 * Describes one GraphQL mutation for the Apollo Kotlin client that takes an ebook id and returns a
 * single success flag. The client reads the operation's id, name and text from the companion
 * constants. It writes ebookId through the variables adapter and parses the reply with the
 * response adapter into Data, whose one field wraps the flag. rootField gives the same selection
 * set in compiled form, rooted at the schema's Mutation type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CreateEbookSampleFileDownloadMutation_ResponseAdapter
import co.obdedex.network.api.adapter.CreateEbookSampleFileDownloadMutation_VariablesAdapter
import co.obdedex.network.api.selections.CreateEbookSampleFileDownloadMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateEbookSampleFileDownloadMutation(
  val ebookId: String,
) : Mutation<CreateEbookSampleFileDownloadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateEbookSampleFileDownloadMutation_ResponseAdapter.Data.obj()

  /**
   * Writes ebookId as the operation's only variable; the document declares it as ID!, so it must
   * be a non-null id.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CreateEbookSampleFileDownloadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
    ).selections(CreateEbookSampleFileDownloadMutationSelections.__root).build()
    return __root
  }

  data class Data(
    val createEbookSampleFileDownload: CreateEbookSampleFileDownload,
  ) : Mutation.Data

  data class CreateEbookSampleFileDownload(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "22164777c1c7ba658d15ec85705ab6f69e3455c9d32db8c6105a611a1c5a1e6a"

    const val OPERATION_NAME: String = "CreateEbookSampleFileDownload"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text sent to the server
     * reads $ebookId.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateEbookSampleFileDownload(${'$'}ebookId: ID!) { createEbookSampleFileDownload(ebookId: ${'$'}ebookId) { success } }"
  }
}
