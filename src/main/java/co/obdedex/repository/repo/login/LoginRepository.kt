/*
 * Declares the login contract: password, Facebook and QR sign-in, password reset, storing the
 * access and FCM tokens, and recording and observing the logged-in state.
 */
package co.obdedex.repository.repo.login

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.api.ForgetPasswordMutation
import co.obdedex.network.api.LoginWithFacebookMutation
import co.obdedex.network.api.LoginWithPasswordMutation
import kotlinx.coroutines.flow.SharedFlow

interface LoginRepository {

    suspend fun loginWithPassword(
        username: String,
        password: String,
    ): CallbackResult<LoginWithPasswordMutation.Data>

    suspend fun loginWithFacebook(token: String): CallbackResult<LoginWithFacebookMutation.Data>

    suspend fun forgetPassword(email: String): CallbackResult<ForgetPasswordMutation.Data>

    suspend fun setLoginSuccess()

    suspend fun getIsLogin(): Boolean

    suspend fun addFcmToken(token: String)

    /**
     * The SharedFlow carries Unit, so each emission only signals an event and carries no data.
     */
    fun observeLoggedIn(): SharedFlow<Unit>

    suspend fun insertAccessToken(token: String)

    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    suspend fun getCheckRegisteredFacebookByToken(token: String): Boolean?

    suspend fun loginWithQR(token: String): Boolean
}
