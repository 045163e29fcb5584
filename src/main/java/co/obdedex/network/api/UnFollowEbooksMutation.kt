/*
 * Defines a GraphQL mutation for Apollo's runtime that unfollows several ebooks in one request.
 * serializeVariables writes the input list through the generated variables adapter. The static
 * document is sent under OPERATION_NAME. adapter() parses the reply into Data, and rootField
 * supplies the same selection tree for cache normalization.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UnFollowEbooksMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UnFollowEbooksMutation_VariablesAdapter
import co.obdedex.network.api.selections.UnFollowEbooksMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each string in input becomes one element of the non-null [ID!]! variable, which the document
 * passes to the server's ebookIds argument, so an empty list is still a well-formed request.
 */
data class UnFollowEbooksMutation(
    val input: List<String>
) : Mutation<UnFollowEbooksMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnFollowEbooksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnFollowEbooksMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed by the schema's Mutation object, not by the Mutation interface this class
   * implements, so the fully qualified name keeps the two apart.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
  ).selections(UnFollowEbooksMutationSelections.__root).build()

  data class Data(
    val unfollowEbooks: List<UnfollowEbook>
  ) : Mutation.Data

  data class UnfollowEbook(
    val _id: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation UnFollowEbooks(\$input: [ID!]!) { unfollowEbooks(ebookIds: \$input) { _id } }"

    const val OPERATION_ID: String = "3b94647bd7a3329749c3743f1256ac904107dd677e85fdcd0b9d219e0c07110c"

    const val OPERATION_NAME: String = "UnFollowEbooks"
  }
}
