/*
 * Registers a user with a GraphQL mutation and checks whether an email or user name is already
 * taken with a query, with both clients obtained by passing false. After registering, the returned
 * register payload goes through JSON into LoginResponseModel, and its access token is saved to the
 * local database before the result is unwrapped once more.
 */
package co.obdedex.repository.repo.register

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.register.UserNameIsAlreadyUsedException
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.CheckUsedRegisterUserQuery
import co.obdedex.network.api.RegisterMutation
import co.obdedex.network.api.type.RegisterInput
import co.obdedex.network.graphql.toResult
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.model.LoginResponseModel
import co.obdedex.database.database.table.AccessTokenTable

class RegisterRepositoryImpl(
    private val clientDataSource: GetClientDataSource
) : RegisterRepository {

    override suspend fun register(email: String, password: String, userName: String) {
        val registerData = RegisterInput(email, password, userName)
        val registerQuery = RegisterMutation(registerData)
        val response = clientDataSource.getMutableClient(false)
            .mutation(registerQuery).execute().toResult()
        // A failure whose message contains username_already_used becomes
        // UserNameIsAlreadyUsedException; any other failure is left to successOrThrow below.
        if (response is Result.Failure) {
            response.exception.message?.let {
                if (it.contains("username_already_used")) throw UserNameIsAlreadyUsedException()
            }
        }
        val json = (response.successOrThrow() as RegisterMutation.Data?)?.register
            .toJson()
            .toClass(LoginResponseModel::class.java)
        // If getDatabase or accessQuery returns null, the ?. chain skips the insert without error;
        // the row uses 0 as its first value and empty strings for the last two, with a missing
        // token stored as empty.
        MyDatabase.getDatabase()?.accessQuery()?.insertAccess(
            AccessTokenTable(0, json.accessToken.orEmpty(), "", "")
        )
        response.successOrThrow()
    }

    override suspend fun checkUsedRegister(email: String, userName: String): CheckUsedRegisterUserQuery.Data? {
        val checkUsedRegisterUserQuery = CheckUsedRegisterUserQuery(email, userName)
        // The check query is unwrapped the same way as registration, so a failed result goes
        // through successOrThrow.
        val result = clientDataSource.getQueryClient(false).query(checkUsedRegisterUserQuery).execute().toResult()
        return result.successOrThrow()
    }
}
