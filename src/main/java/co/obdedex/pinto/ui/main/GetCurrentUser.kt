/*
 * Loads the current user, then publishes the profile and analytics user id on the UI dispatcher,
 * or shows the error and clears that id.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.user.UserModel
import kotlinx.coroutines.withContext

suspend fun getCurrentUser(viewModel: MainViewModel) {
    val result = viewModel.getCurrentUserUseCase.execute()
    // The use case runs on the caller's context, and only the handling of its result moves to the
    // UI dispatcher.
    withContext(viewModel.coroutineProvider.ui()) {
        when (result) {
            is CallbackResult.Success -> {
                val user = result.data as UserModel
                viewModel.initProfileLogin.value = user
                viewModel.setGAUserId(user.id)
            }

            is CallbackResult.Error -> {
                viewModel.showError.postValue(result.message)
                viewModel.setGAUserId(null)
            }
        }
    }
}
