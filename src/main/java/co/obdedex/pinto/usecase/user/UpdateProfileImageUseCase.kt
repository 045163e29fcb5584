/*
 * Sends a profile image value to the user repository's updateProfileImage, wrapped as the only
 * field of an UpdateUserInput.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdateProfileImageUseCase(
    private val userRepository: UserRepository
) : UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        // The parameter is a non-null String, so the Optional is always Present, even when the
        // string is empty.
        val updateUserInput = UpdateUserInput(
            profileImage = Optional.presentIfNotNull(parameters)
        )
        return userRepository.updateProfileImage(updateUserInput)
    }

}
