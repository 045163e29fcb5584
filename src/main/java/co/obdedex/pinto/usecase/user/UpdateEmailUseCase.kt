/*
 * Builds an UpdateUserInput from a Pair of email and password and hands it to the user
 * repository's updateEmail.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.repository.repo.user.UserRepository
import com.apollographql.apollo3.api.Optional

class UpdateEmailUseCase(
    private val userRepository: UserRepository
) : UseCase<Pair<String?, String?>, Unit>() {

    override suspend fun execute(parameters: Pair<String?, String?>) {
        // A null element becomes Optional.Absent, so that field is left out of the input; for
        // example, a Pair of an email and null sends only the email.
        val updateUserInput = UpdateUserInput(
            email = Optional.presentIfNotNull(parameters.first),
            password = Optional.presentIfNotNull(parameters.second)
        )
        return userRepository.updateEmail(updateUserInput)
    }

}
