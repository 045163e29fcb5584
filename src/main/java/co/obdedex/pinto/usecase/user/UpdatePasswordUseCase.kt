package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdatePasswordUseCase(
    private val userRepository: UserRepository
) : UseCase<Pair<String?, String?>, Unit>() {

    override suspend fun execute(parameters: Pair<String?, String?>) {
        // The first element is the current password, the second the new one; without a current
        // password (an account that has none yet) the new one goes as the password.
        val updateUserInput = if (parameters.first.isNullOrBlank()) {
            UpdateUserInput(
                password = Optional.presentIfNotNull(parameters.second)
            )
        } else {
            UpdateUserInput(
                password = Optional.presentIfNotNull(parameters.first),
                newPassword = Optional.presentIfNotNull(parameters.second)
            )
        }
        return userRepository.updatePassword(updateUserInput)
    }

}
