/*
 * Describes a variable-free GraphQL mutation for the Apollo Kotlin runtime. It hands the runtime
 * the operation text, name and id, a root CompiledField built from the generated selections, and
 * an adapter that turns the response JSON into Data. The parsed result nests as Data, then
 * disconnectFacebook, then its _id string.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DisconnectFacebookMutation_ResponseAdapter
import co.obdedex.network.api.selections.DisconnectFacebookMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DisconnectFacebookMutation : Mutation<DisconnectFacebookMutation.Data> {
  // The mutation has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing on the class alone keeps hashCode consistent with equals, since every instance
   * compares equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = DisconnectFacebookMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type)
          .selections(DisconnectFacebookMutationSelections.__root)
          .build()

  data class Data(
    val disconnectFacebook: DisconnectFacebook
  ) : Mutation.Data

  data class DisconnectFacebook(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String = "afeba97b96c0b2327b1575012371a395a5ff112f45327f922ce8a1acac3f55b3"

    const val OPERATION_NAME: String = "DisconnectFacebook"

    val OPERATION_DOCUMENT: String
      get() = "mutation DisconnectFacebook { disconnectFacebook { _id } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }
}
