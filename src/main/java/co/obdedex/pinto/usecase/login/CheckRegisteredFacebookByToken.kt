/*
 * Asks the login repository whether a Facebook token is registered and returns its nullable answer
 * unchanged.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.repository.repo.login.LoginRepository

class CheckRegisteredFacebookByToken constructor(
    private val loginRepository: LoginRepository
) {

    suspend fun execute(parameters: String): Boolean? = loginRepository.getCheckRegisteredFacebookByToken(parameters)
}
