/*
 * Use case that passes the given password to deleteAccount and returns the repository's Boolean
 * outcome directly.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class DeleteAccountUsecase(private val userRepository: UserRepository) : UseCase<String, Boolean>() {
    override suspend fun execute(password: String): Boolean {
        return userRepository.deleteAccount(password)
    }
}
