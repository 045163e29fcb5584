/*
 * Describes the resendEmailVerification mutation, which takes no variables. The runtime sends only
 * the document or its id, and serializeVariables writes nothing. The reply is parsed through
 * adapter() into Data, whose resendVerificationEmail.success holds the result.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ResendEmailVerificationMutation_ResponseAdapter
import co.obdedex.network.api.selections.ResendEmailVerificationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ResendEmailVerificationMutation() : Mutation<ResendEmailVerificationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ResendEmailVerificationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(ResendEmailVerificationMutationSelections.__root).build()

  // The operation has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * The class has no state, so every instance equals any other instance of the same class. Null or
   * any other class compares unequal.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false

  /**
   * Hashing the class keeps hashCode consistent with equals, because all equal instances share one
   * value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The field is named after the schema field resendVerificationEmail, not after the operation
   * name.
   */
  data class Data(
    val resendVerificationEmail: ResendVerificationEmail
  ) : Mutation.Data

  data class ResendVerificationEmail(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "26dbac37eff16e1d13784c59a7a68ed79dbae049ffd13d01c699a21d9d58d2a9"

    /**
     * This name matches the lower-case name inside OPERATION_DOCUMENT, not the Kotlin class name.
     */
    const val OPERATION_NAME: String = "resendEmailVerification"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation resendEmailVerification {
     *   resendVerificationEmail {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = """
        mutation resendEmailVerification { resendVerificationEmail { success } }
        """.trimIndent()
  }
}
