/*
 * Sends the device's FCM token to the server through a GraphQL mutation and reads back only
 * whether it succeeded. The runtime writes fcmToken through serializeVariables, sends the
 * document, and parses the reply with adapter() into Data, whose addFcmToken holds one success
 * flag. The three companion constants back id(), document() and name().
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AddFcmTokenMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AddFcmTokenMutation_VariablesAdapter
import co.obdedex.network.api.selections.AddFcmTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * fcmToken is declared String! in the document, so a null token cannot be sent.
 */
data class AddFcmTokenMutation(
  val fcmToken: String,
) : Mutation<AddFcmTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's fcmToken into the JSON variables object.
    AddFcmTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      AddFcmTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = co.obdedex.network.api.type.Mutation.type)
      .selections(AddFcmTokenMutationSelections.__root)
  .build()

  data class Data(
    val addFcmToken: AddFcmToken,
  ) : Mutation.Data

  /**
   * success is the only field selected, so no other result comes back from this call.
   */
  data class AddFcmToken(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "3a7a4e48ca078194ce739e74fd6b6ac73e81e91a66a75f9f2381a4aae454fd75"

    val OPERATION_DOCUMENT: String
      get() = "mutation AddFcmToken(${'$'}fcmToken: String!) { addFcmToken(fcmToken: ${'$'}fcmToken) { success } }"

    const val OPERATION_NAME: String = "AddFcmToken"
  }
}
