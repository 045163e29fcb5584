package co.obdedex.repository.repo.login

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.table.AccessTokenTable
import co.obdedex.network.api.AddFcmTokenMutation
import co.obdedex.network.api.CheckRegisteredFacebookByTokenQuery
import co.obdedex.network.api.ForgetPasswordMutation
import co.obdedex.network.api.LoginWithFacebookMutation
import co.obdedex.network.api.LoginWithPasswordMutation
import co.obdedex.network.api.ValidateLoginWithQrMutation
import co.obdedex.network.api.type.ForgetPasswordInput
import co.obdedex.network.api.type.LoginInput
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.MyApolloMutationClient
import co.obdedex.network.graphql.toResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Implementation of the [LoginRepository] interface.
 * Communicates with the GraphQL API for login and user management operations.
 * Uses [clientDataSource] for authenticated requests and manages login state with [sendLoginSuccess].
 *
 * @param clientDataSource Data source for obtaining authenticated clients.
 */
internal class LoginRepositoryImpl(
    private val clientDataSource: GetClientDataSource,
) : LoginRepository {

    /**
     * SharedFlow to observe successful login events: it starts holding Unit, which each collector
     * gets on subscribing, and emits again on every login.
     */
    private val sendLoginSuccess = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    /**
     * Performs login using Facebook token.
     * @param token Facebook access token
     * @return Success result of [LoginWithFacebookMutation.Data] or error.
     */
    override suspend fun loginWithFacebook(token: String): CallbackResult<LoginWithFacebookMutation.Data> {
        return try {
            // A new client is built on every call with an empty apiKey, unlike loginWithQR and
            // addFcmToken, which use clientDataSource.
            val response = MyApolloMutationClient("").getMyApolloClient().mutation(
                LoginWithFacebookMutation(token = token)
            ).execute()

            // GraphQL can return partial data together with errors, so data wins over errors here:
            // any non-null data counts as success and the errors are dropped.
            if (!response.errors.isNullOrEmpty()) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    // Only the first server error message is surfaced; the rest are discarded.
                    CallbackResult.Error(response.errors!!.first().message)
                }
            } else if (response.data != null) {
                CallbackResult.Success(response.data!!)
            } else {
                // Reached when the response has neither errors nor data.
                CallbackResult.Error("\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
            }
        } catch (e: Exception) {
            // Network and parsing failures become an Error holding the exception's toString(), so
            // the message includes the exception class name.
            CallbackResult.Error(e.toString())
        }
    }

    /**
     * Performs login using a QR code token.
     * @param token QR code token
     * @return `true` once the token is validated; failures are thrown.
     */
    override suspend fun loginWithQR(token: String): Boolean {
        // Unlike the CallbackResult methods, any failure here is thrown to the caller, so the
        // method never returns false.
        clientDataSource.getMutableClient().mutation(
            mutation = ValidateLoginWithQrMutation(
                token = token
            )
        ).execute().toResult().successOrThrow()
        return true
    }

    /**
     * Sends a password reset request to the provided email.
     * @param email User's email address.
     * @return [CallbackResult] containing [ForgetPasswordMutation.Data] or error.
     */
    override suspend fun forgetPassword(email: String): CallbackResult<ForgetPasswordMutation.Data> {
        return try {
            val response = MyApolloMutationClient("").getMyApolloClient().mutation(
                ForgetPasswordMutation(
                    input = ForgetPasswordInput(
                        email = email
                    )
                )
            ).execute()

            if (!response.errors.isNullOrEmpty()) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    CallbackResult.Error(response.errors!!.first().message)
                }
            } else if (response.data != null) {
                CallbackResult.Success(response.data!!)
            } else {
                CallbackResult.Error("\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
            }
        } catch (e: Exception) {
            CallbackResult.Error(e.toString())
        }
    }

    /**
     * Performs login with username and password.
     * @param username User's username
     * @param password User's password
     * @return Success with [LoginWithPasswordMutation.Data] or error.
     */
    override suspend fun loginWithPassword(username: String, password: String): CallbackResult<LoginWithPasswordMutation.Data> {
        return try {
            val response = MyApolloMutationClient("").getMyApolloClient().mutation(
                LoginWithPasswordMutation(
                    input = LoginInput(password = password, username = username)
                )
            ).execute()

            if (!response.errors.isNullOrEmpty()) {
                if (response.data != null) {
                    CallbackResult.Success(response.data!!)
                } else {
                    CallbackResult.Error(response.errors!!.first().message)
                }
            } else if (response.data != null) {
                CallbackResult.Success(response.data!!)
            } else {
                CallbackResult.Error("\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07")
            }
        } catch (e: Exception) {
            CallbackResult.Error(e.toString())
        }
    }

    /**
     * Checks if a user is currently logged in by evaluating the stored access token.
     *
     * @return `true` if an access token exists, `false` otherwise.
     */
    override suspend fun getIsLogin(): Boolean {
        val token = AccessToken.getAccessToken()
        // A stored empty token counts as logged out, the same as having no token.
        return !token.isNullOrEmpty()
    }

    /**
     * Checks if Facebook account is already registered using the provided token.
     * @param token Facebook token
     * @return Boolean or null
     */
    override suspend fun getCheckRegisteredFacebookByToken(token: String): Boolean? {
        // This has no try/catch, so network exceptions reach the caller instead of becoming null.
        val data = MyApolloMutationClient("").getMyApolloClient().query(
            CheckRegisteredFacebookByTokenQuery(token)
        ).execute()

        // With errors and null data the result is null, the same as when there is no data at all,
        // so callers cannot tell a server error from a missing answer.
        return if (!data.errors.isNullOrEmpty()) {
            if (data.errors != null && data.data != null) {
                data.data!!.checkRegisteredFacebookByToken
            } else {
                return null
            }
        } else {
            data.data?.checkRegisteredFacebookByToken
        }
    }

    /**
     * Saves access token locally.
     * @param token Access token string
     */
    override suspend fun insertAccessToken(token: String) {
        // Only the token is stored; the other two text columns are written as empty strings. If
        // database is still null, the safe calls make this a silent no-op and nothing is saved.
        MyDatabase.database?.accessQuery()?.insertAccess(AccessTokenTable(0, token, "", ""))
    }

    /**
     * Adds the device's FCM token to the user's account for push notifications.
     * @param token FCM token string
     */
    override suspend fun addFcmToken(token: String) {
        // Errors are thrown rather than wrapped, so callers must catch them if a failed
        // registration should not break their flow.
        clientDataSource.getMutableClient().mutation(
            mutation = AddFcmTokenMutation(
                fcmToken = token
            )
        ).execute().toResult().successOrThrow()
    }

    /**
     * Observes the login success events via a SharedFlow.
     *
     * @return A read-only view of [sendLoginSuccess].
     */
    override fun observeLoggedIn() : SharedFlow<Unit> {
        // Returned as the SharedFlow type only; a caller that casts it back to MutableSharedFlow
        // could still write to it.
        return sendLoginSuccess
    }

    /**
     * Emits [Unit] on [sendLoginSuccess] to mark the login as complete.
     */
    override suspend fun setLoginSuccess() {
        sendLoginSuccess.emit(Unit)
    }
}
