/*
 * Describes the FollowEbooks GraphQL mutation for the Apollo client. The list of ebook ids is sent
 * as the $input variable, which the server field receives as ebookIds. The response adapter reads
 * back the _id of each returned ebook into Data.followEbooks.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.FollowEbooksMutation_ResponseAdapter
import co.obdedex.network.api.adapter.FollowEbooksMutation_VariablesAdapter
import co.obdedex.network.api.selections.FollowEbooksMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input is sent as [ID!]!, so the list must not be null and must hold no null ids. The type still
 * allows an empty list.
 */
data class FollowEbooksMutation(
  val input: List<String>
) : Mutation<FollowEbooksMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FollowEbooksMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FollowEbooksMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.obdedex.network.api.type.Mutation.type)
      .selections(FollowEbooksMutationSelections.__root)
      .build()

  /**
   * Entries are nullable. Nothing here ties the list's order or size to input, so match results by
   * _id rather than by position.
   */
  data class Data(
    val followEbooks: List<FollowEbook?>
  ) : Mutation.Data

  data class FollowEbook(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String = "5b0b47714884fc03eb15c22eecff0adc9e91eed97fef44e7a07a00244d2d8e53"

    const val OPERATION_NAME: String = "FollowEbooks"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation FollowEbooks(\$input: [ID!]!) { followEbooks(ebookIds: \$input) { _id } }"
  }
}
