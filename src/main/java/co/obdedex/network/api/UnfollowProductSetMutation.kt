/*
 * Describes one GraphQL mutation that unfollows the product set identified by productSetId, and
 * how its request and reply pass through Apollo. The client reads id, document and name to build
 * the request, then calls serializeVariables to write productSetId. It decodes the reply with
 * adapter() into Data, which holds the product set's _id, title and relation. rootField exposes
 * the same selection tree as a CompiledField for Apollo's field-level processing.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UnfollowProductSetMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UnfollowProductSetMutation_VariablesAdapter
import co.obdedex.network.api.selections.UnfollowProductSetMutationSelections
import co.obdedex.network.api.type.ProductSetRelation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnfollowProductSetMutation(
  val productSetId: String,
) : Mutation<UnfollowProductSetMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads productSetId from this instance, so the property must stay in
    // step with the $productSetId variable declared in the document.
    UnfollowProductSetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UnfollowProductSetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(UnfollowProductSetMutationSelections.__root).build()

  data class Data(
    val unfollowProductSet: UnfollowProductSet,
  ) : Mutation.Data

  data class UnfollowProductSet(
    val _id: String,
    val title: String?,
    val relation: ProductSetRelation,
  )

  companion object {
    const val OPERATION_ID: String =
        "33d276b49336811aa0bae21777805eb4f1727ffc0c32457861b1b0a860baf346"

    const val OPERATION_NAME: String = "unfollowProductSet"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation unfollowProductSet(${'$'}productSetId: ID!) { unfollowProductSet(productSetId: ${'$'}productSetId) { _id title relation } }"
  }
}
