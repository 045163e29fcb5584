/*
 * Wraps a new username as the only field of an UpdateUserInput and forwards it to the user
 * repository's updateUsername.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdateUsernameUseCase(
    private val userRepository: UserRepository
) : UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        // The parameter type is a non-null String, so the username is always Present and even a
        // blank value is sent.
        val updateUserInput = UpdateUserInput(
            username = Optional.presentIfNotNull(parameters)
        )
        return userRepository.updateUsername(updateUserInput)
    }

}
