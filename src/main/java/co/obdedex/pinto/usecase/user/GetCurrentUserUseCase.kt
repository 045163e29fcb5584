/*
 * Fetches the current user from the repository and, on success, tags Amplitude with the user id,
 * saves username and id to the local user table, and labels Crashlytics reports with id, username
 * and display name before returning the user; on error only the message is passed on.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.amplitude.user.AmplitudeTagUserEvent
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.user.UserRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GetCurrentUserUseCase(private val userRepository: UserRepository) {

    suspend fun execute(): CallbackResult<UserModel> {
        val callback = userRepository.getCurrentUser()
        return when (callback) {
            is CallbackResult.Success -> {
                callback.data.let {
                    AmplitudeTagUserEvent.setUserProperty(it.id)
                    userRepository.updateUserTable(it.username, it.id)
                }

                val crashlytics = FirebaseCrashlytics.getInstance()
                // Null id or names are sent to Crashlytics as empty strings.
                crashlytics.setUserId(callback.data.id ?: "")
                crashlytics.setCustomKey("username", callback.data.username ?: "")
                crashlytics.setCustomKey("user_display_name", callback.data.displayName ?: "")

                CallbackResult.Success(callback.data)
            }
            is CallbackResult.Error -> {
                CallbackResult.Error(callback.message)
            }
        }
    }

}
