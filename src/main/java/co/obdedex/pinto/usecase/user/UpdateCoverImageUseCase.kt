/*
 * Sends the given string to the repository as the user's new cover image.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdateCoverImageUseCase(private val userRepository: UserRepository) :
    UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        // Only coverImage is given; presentIfNotNull marks it as present in the update input.
        val updateUserInput = UpdateUserInput(
            coverImage = Optional.presentIfNotNull(parameters)
        )

        userRepository.updateCoverImage(updateUserInput)
    }
}
