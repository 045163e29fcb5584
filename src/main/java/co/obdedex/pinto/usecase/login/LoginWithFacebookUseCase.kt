/*
 * Logs in with a Facebook token. On success it resets the cached cursors, stores the access token,
 * refreshes the local user row and records the session as logged in. On error it passes back only
 * the message and leaves cached state alone.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.cache.Cache
import co.obdedex.network.model.LoginResponseModel
import co.obdedex.pinto.ui.library.LibraryConstant
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.user.UserRepository

class LoginWithFacebookUseCase constructor(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository
) {
    suspend fun execute(token: String): CallbackResult<LoginResponseModel> {
        return when (val callback = loginRepository.loginWithFacebook(token)) {
            is CallbackResult.Success -> {
                // The cursor caches are cleared before anything else is written. Nothing here
                // catches exceptions, so a throw in any later step propagates with the earlier
                // steps already applied.
                Cache.clearEndCursor()
                Cache.clearEndCursorBookmark()
                val result = LoginResponseModel().apply {
                    accessToken = callback.data.loginWithFacebook.accessToken
                    userId = callback.data.loginWithFacebook.user._id
                }
                Cache.setAccessToken(callback.data.loginWithFacebook.accessToken)
                LibraryConstant.isFirstTime = true
                userRepository.updateUserTable(
                        callback.data.loginWithFacebook.user.profileImage,
                        callback.data.loginWithFacebook.user._id
                )
                // The login is recorded last, after the token and the user row are written.
                loginRepository.setLoginSuccess()
                return CallbackResult.Success(result)
            }
            is CallbackResult.Error -> CallbackResult.Error(callback.message)
        }
    }
}
