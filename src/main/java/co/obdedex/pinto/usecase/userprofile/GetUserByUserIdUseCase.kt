/*
 * Fetches a single UserModel by user id straight from the user repository; execute adds no login
 * check and catches none of its exceptions.
 */
package co.obdedex.pinto.usecase.userprofile

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.user.UserRepository

class GetUserByUserIdUseCase(
    private val userRepository: UserRepository
) : UseCase<String, UserModel>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: String): UserModel {
        return userRepository.getUserByUserId(parameters)
    }
}
