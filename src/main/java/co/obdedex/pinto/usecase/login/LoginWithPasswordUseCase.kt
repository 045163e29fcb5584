/*
 * Logs in with a username and password. On success it clears the cached cursors, sets the
 * first-time library flag, saves the access token and user row, then records the login. On error
 * it returns only the message.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.cache.Cache
import co.obdedex.network.model.LoginResponseModel
import co.obdedex.pinto.ui.library.LibraryConstant
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.user.UserRepository

class LoginWithPasswordUseCase constructor(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository
) {
    suspend fun execute(username: String, password: String): CallbackResult<LoginResponseModel> {
        return when (val callback = loginRepository.loginWithPassword(username, password)) {
            is CallbackResult.Success -> {
                // There is no exception handling here, so a throw from any step below propagates
                // and leaves the earlier cache changes applied.
                Cache.clearEndCursor()
                Cache.clearEndCursorBookmark()
                val result = LoginResponseModel().apply {
                    accessToken = callback.data.login.accessToken
                    userId = callback.data.login.user._id
                }
                LibraryConstant.isFirstTime = true
                Cache.setAccessToken(callback.data.login.accessToken)
                userRepository.updateUserTable(
                    callback.data.login.user.profileImage,
                    callback.data.login.user._id
                )
                // Recorded last, once the token and user data are stored.
                loginRepository.setLoginSuccess()
                return CallbackResult.Success(result)
            }
            is CallbackResult.Error -> CallbackResult.Error(callback.message)
        }
    }
}
