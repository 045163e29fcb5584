/*
 * Unfollows the user with the given id through the user repository; unlike the follow use case,
 * execute checks no login state first.
 */
package co.obdedex.pinto.usecase.userprofile

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class UnfollowByUserIdUseCase(
    private val userRepository: UserRepository
) : UseCase<String, Unit>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: String) {
        userRepository.unfollowByUserId(parameters)
    }
}
