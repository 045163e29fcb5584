/*
 * Passes two strings from a Pair straight to the user repository's updateUserTable, without
 * building an UpdateUserInput.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class UpdateUserTableUserCase(
    private val userRepository: UserRepository
) : UseCase<Pair<String?,String?>, Unit>() {

    override suspend fun execute(parameters: Pair<String?, String?>) {
        // Null elements become empty strings, so the repository always receives two non-null
        // values.
        return userRepository.updateUserTable(
            parameters.first ?: "",
            parameters.second ?: ""
        )
    }

}
