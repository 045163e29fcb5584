/*
 * Describes a GraphQL mutation that links a Facebook account using a token and returns the _id of
 * the resulting object. In serializeVariables the runtime writes the token through the variables
 * adapter. It sends the document text with its id and decodes the reply via adapter() into Data,
 * using the rootField() selections.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ConnectFacebookMutation_ResponseAdapter
import co.obdedex.network.api.adapter.ConnectFacebookMutation_VariablesAdapter
import co.obdedex.network.api.selections.ConnectFacebookMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ConnectFacebookMutation(
  val token: String
) : Mutation<ConnectFacebookMutation.Data> {
  data class Data(
    val connectFacebook: ConnectFacebook
  ) : Mutation.Data

  data class ConnectFacebook(
    val _id: String
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(ConnectFacebookMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = ConnectFacebookMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ConnectFacebookMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "5976c608d500189208b0b8190c53988e2395815d01925a75781db34deb149ee0"

    val OPERATION_DOCUMENT: String
      get() = "mutation ConnectFacebook(${'$'}token: String!) { connectFacebook(token: ${'$'}token) { _id } }"

    // Matches the operation name in OPERATION_DOCUMENT, including its capital C, unlike the field
    // connectFacebook.
    const val OPERATION_NAME: String = "ConnectFacebook"
  }
}
