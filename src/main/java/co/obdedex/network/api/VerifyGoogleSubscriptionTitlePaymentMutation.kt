/*
 * Describes one GraphQL mutation that sends a VerifyGoogleSubscriptionTitlePaymentInput and reads
 * back only the `_id` of the verified payment. The client writes the request variables through
 * serializeVariables and sends the text from document() under the name from name(). It then
 * decodes the reply with adapter() into Data, whose single field wraps that `_id`. The companion
 * object holds the fixed id, text and name that id(), document() and name() return.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.VerifyGoogleSubscriptionTitlePaymentMutation_ResponseAdapter
import co.obdedex.network.api.adapter.VerifyGoogleSubscriptionTitlePaymentMutation_VariablesAdapter
import co.obdedex.network.api.selections.VerifyGoogleSubscriptionTitlePaymentMutationSelections
import co.obdedex.network.api.type.VerifyGoogleSubscriptionTitlePaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class VerifyGoogleSubscriptionTitlePaymentMutation(
  public val input: VerifyGoogleSubscriptionTitlePaymentInput,
) : Mutation<VerifyGoogleSubscriptionTitlePaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this whole object, so `input` ends up under the `$input` variable
   * that the operation text declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyGoogleSubscriptionTitlePaymentMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      VerifyGoogleSubscriptionTitlePaymentMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is written with its full package because the imported Apollo `Mutation`
   * interface takes the short name `Mutation` in this file.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", 
        type = co.obdedex.network.api.type.Mutation.type
      ).selections(VerifyGoogleSubscriptionTitlePaymentMutationSelections.__root)
      .build()

  public data class Data(
    public val verifyGoogleSubscriptionTitlePayment: VerifyGoogleSubscriptionTitlePayment,
  ) : Mutation.Data

  public data class VerifyGoogleSubscriptionTitlePayment(
    public val _id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "71e854105434a3a0cfe40c1ef9f10a2ba472051a14f0e6a167c17019e991b218"

    /**
     * `${'$'}` puts a literal dollar sign into the string, so `$input` reaches the server as a
     * GraphQL variable and is not read as a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation VerifyGoogleSubscriptionTitlePayment(${'$'}input: VerifyGoogleSubscriptionTitlePaymentInput!) { verifyGoogleSubscriptionTitlePayment(input: ${'$'}input) { _id } }"

    public const val OPERATION_NAME: String = "VerifyGoogleSubscriptionTitlePayment"
  }
}
