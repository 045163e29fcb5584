package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdatePasswordUseCase(
    private val userRepository: UserRepository
) : UseCase<Pair<String?, String?>, Unit>() {

    override suspend fun execute(parameters: Pair<String?, String?>) {
        // The new password is only sent when one was entered
        val updateUserInput = if (parameters.first.isNullOrBlank()) {
            UpdateUserInput(
                password = Optional.presentIfNotNull(parameters.second)
            )
        } else {
            // The first element is the new password and the second is the current one. Swapping
            // them would send the wrong values.
            UpdateUserInput(
                password = Optional.presentIfNotNull(parameters.second),
                newPassword = Optional.presentIfNotNull(parameters.first)
            )
        }
        return userRepository.updatePassword(updateUserInput)
    }

}
