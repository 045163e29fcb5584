/*
 * Defines one GraphQL query that looks up a single user by ID and maps the returned profile fields
 * into the User class. The runtime reads the text from document(), writes userId through the
 * variables adapter, and decodes the reply with the response adapter into Data.user. rootField
 * ties that reply to the Query root type with the prebuilt selections. The query and the User
 * class must list the same fields: a field added to only one of them leaves the two out of step.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UserByUserIdQuery_ResponseAdapter
import co.obdedex.network.api.adapter.UserByUserIdQuery_VariablesAdapter
import co.obdedex.network.api.selections.UserByUserIdQuerySelections
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserByUserIdQuery(
    val userId: String,
) : Query<UserByUserIdQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "310ad9c209c73e8866aa674ee4ce76762f8d0f13a69ad2fa43f5da8a0264a9ac"
        const val OPERATION_NAME: String = "userByUserId"

        /**
         * displayName appears twice in the selection; GraphQL merges identical fields, so the
         * reply still carries a single displayName value.
         */
        val OPERATION_DOCUMENT: String
            get() = "query userByUserId(\$userId: ID!) { user(userId: \$userId) { _id username displayName canChangeUsername connectedFacebook coverImage email description displayName profileImage hasPassword enableNCContent publicEbooksCount type followersCount followingsCount relation isMembership } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UserByUserIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UserByUserIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", co.obdedex.network.api.type.Query.type)
            .selections(UserByUserIdQuerySelections.__root)
            .build()
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * user is non-null, so a parsed Data always carries a User.
     */
    data class Data(
        val user: User,
    ) : Query.Data

    /**
     * _id, the two follow counts, publicEbooksCount, type, relation and isMembership are non-null,
     * so every User instance has them. The optional profile fields are nullable and may be null.
     */
    data class User(
        val _id: String,
        val username: String?,
        val displayName: String?,
        val canChangeUsername: Boolean?,
        val connectedFacebook: Boolean?,
        val coverImage: String?,
        val email: String?,
        val description: String?,
        val profileImage: String?,
        val hasPassword: Boolean?,
        val enableNCContent: Boolean?,
        val publicEbooksCount: Int,
        val type: UserType,
        val followersCount: Int,
        val followingsCount: Int,
        val relation: UserRelation,
        val isMembership: Boolean,
    )
}
