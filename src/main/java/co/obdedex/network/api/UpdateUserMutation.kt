/*
 * Describes a GraphQL mutation that sends an UpdateUserInput and reads back the updated user's
 * profile. The instance holds only the input, which serializeVariables passes to the variables
 * adapter for JSON output. The response adapter parses replies into Data, UpdateUser and Wallet.
 * rootField lists the same selections, rooted at the schema's mutation type, for Apollo's
 * field-level processing.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UpdateUserMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UpdateUserMutation_VariablesAdapter
import co.obdedex.network.api.selections.UpdateUserMutationSelections
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class UpdateUserMutation(
    val input: UpdateUserInput,
) : Mutation<UpdateUserMutation.Data> {
    /**
     * The fixed id lets Apollo identify the operation without sending the full document text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so it reads and writes it as a JSON object.
        return UpdateUserMutation_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The schema's root mutation type, not the Apollo Mutation interface
        return CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Mutation.type)
            .selections(UpdateUserMutationSelections.__root)
            .build()
    }

    /**
     * updateUser is nullable, so a reply with null for that field still parses into Data.
     */
    data class Data(val updateUser: UpdateUser?) : Mutation.Data

    /**
     * Only _id, createdAt, isOwner, publicEbooksCount, type and updatedAt are non-null, so the
     * response adapter requires those fields to be present.
     */
    data class UpdateUser(
        val _id: String,
        val canChangeUsername: Boolean?,
        val connectedFacebook: Boolean?,
        val coverImage: String?,
        val createdAt: Date,
        val description: String?,
        val displayName: String?,
        val email: String?,
        val enableNCContent: Boolean?,
        val hasPassword: Boolean?,
        val isOwner: Boolean,
        val profileImage: String?,
        val publicEbooksCount: Int,
        val type: UserType,
        val updatedAt: Date,
        val username: String?,
        val wallet: Wallet?,
        val mustVerifyEmail: Boolean?,
    )

    data class Wallet(
        val goldCoin: Double,
        val pintoCurrentEarningsThb: Double,
    )

    companion object {
        const val OPERATION_ID: String = "3aca1fcf87d409458b9afb29d56d11f710ceee0f315e0d455fc32e96576e50ca"

        /**
         * The getter rebuilds the string on each access; ${'$'} yields a literal dollar sign so
         * $input is not treated as a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation updateUser(${'$'}input: UpdateUserInput!) { " +
                    "updateUser(input: ${'$'}input) { " +
                    "_id canChangeUsername connectedFacebook coverImage createdAt description displayName email enableNCContent hasPassword isOwner profileImage publicEbooksCount type updatedAt username wallet { goldCoin pintoCurrentEarningsThb } mustVerifyEmail " +
                    "} " +
                "}"

        /**
         * Matches the operation name declared inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "updateUser"
    }
}
