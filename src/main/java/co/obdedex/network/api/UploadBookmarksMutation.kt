/*
 * Builds the UploadBookmarks GraphQL mutation for the Apollo client: it sends a list of bookmark
 * inputs and reads back the stored bookmarks. serializeVariables writes the input list. The
 * document or its id goes to the server, and adapter() parses the reply into Data. rootField gives
 * Apollo's cache the same selection tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UploadBookmarksMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UploadBookmarksMutation_VariablesAdapter
import co.obdedex.network.api.selections.UploadBookmarksMutationSelections
import co.obdedex.network.api.type.UploadBookmarkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class UploadBookmarksMutation(
  val input: List<UploadBookmarkInput>
) : Mutation<UploadBookmarksMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UploadBookmarksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<UploadBookmarksMutation.Data> =
      UploadBookmarksMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(UploadBookmarksMutationSelections.__root).build()

  /**
   * Holds one UploadBookmark per entry of the uploadBookmarks response list. Its fields mirror the
   * selection set in OPERATION_DOCUMENT, and subPosition and isDeletedUpdatedAt may be null.
   */
  data class Data(
    val uploadBookmarks: List<UploadBookmark>
  ) : Mutation.Data

  data class UploadBookmark(
    val _id: String,
    val ebookId: String,
    val position: Double,
    val subPosition: Double?,
    val isDeleted: Boolean,
    val isDeletedUpdatedAt: Date?
  )

  companion object {
    const val OPERATION_ID: String =
        "c6f37fa190428c0c0d48a735c378cbb4d104d5e0100f180324a7ef7b9e460ea3"

    /**
     * ${'$'} yields a literal dollar, so $input stays a GraphQL variable instead of a Kotlin
     * template. [UploadBookmarkInput!]! forbids a null list or null elements, which matches the
     * non-null List in input.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UploadBookmarks(${'$'}input: [UploadBookmarkInput!]!) { uploadBookmarks(input: ${'$'}input) { _id ebookId position subPosition isDeleted isDeletedUpdatedAt } }"

    const val OPERATION_NAME: String = "UploadBookmarks"
  }
}
