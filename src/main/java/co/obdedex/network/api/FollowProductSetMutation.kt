/*
 * Defines the GraphQL mutation that follows a product set by id. The Apollo runtime builds the
 * request from document(), name() and id(), and serializeVariables sends productSetId. adapter()
 * reads the reply into Data holding one FollowProductSet, which carries its id, title and
 * relation.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.FollowProductSetMutation_ResponseAdapter
import co.obdedex.network.api.adapter.FollowProductSetMutation_VariablesAdapter
import co.obdedex.network.api.selections.FollowProductSetMutationSelections
import co.obdedex.network.api.type.ProductSetRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FollowProductSetMutation(
  val productSetId: String
) : Mutation<FollowProductSetMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes productSetId as the $productSetId variable, which is declared non-null ID!.
    FollowProductSetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      FollowProductSetMutation_ResponseAdapter.Data.obj()

  /**
   * Selections here must list the same _id, title and relation fields that the document text
   * requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(FollowProductSetMutationSelections.__root)
    .build()

  /**
   * title may be null, but _id and relation must be present for parsing to succeed.
   */
  data class FollowProductSet(
    val _id: String,
    val title: String?,
    val relation: ProductSetRelation
  )

  data class Data(
    val followProductSet: FollowProductSet
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this; with persisted queries it replaces the document text, so it must
     * correspond to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "2ff9424e5a52ed2383c38ab60caa3c10795c2f92c6f745b87ae9f42696c3fa5e"

    const val OPERATION_NAME: String = "followProductSet"

    /**
     * The getter rebuilds the string on each read, and ${'$'} yields a literal dollar sign for the
     * GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation followProductSet(${'$'}productSetId: ID!) { followProductSet(productSetId: ${'$'}productSetId) { _id title relation } }"
  }
}
