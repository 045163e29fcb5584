/*
 * Follows the user whose id is the string parameter, through the user repository.
 */
package co.obdedex.pinto.usecase.userprofile

import co.obdedex.core.base.UseCase
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.user.UserRepository

class FollowByUserIdUseCase(
    private val userRepository: UserRepository,
    private val loginRepository: LoginRepository
) : UseCase<String, Unit>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: String) {
        // The login check runs first, so a signed-out caller gets UnAuthorizeException and no
        // follow request is sent.
        if (!loginRepository.getIsLogin()) {
            throw UnAuthorizeException()
        }
        userRepository.followByUserId(parameters)
    }
}
