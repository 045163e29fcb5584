package co.obdedex.repository.repo.register

import co.obdedex.network.api.CheckUsedRegisterUserQuery

/**
 * Both methods suspend, so they must be called from a coroutine or another suspend function.
 */
interface RegisterRepository {
    /**
     * Registers a new user with email and stores the returned access token; throws on failure.
     */
    suspend fun register(email: String, password: String, userName: String)

    /**
     * Returns whether the email and the user name are already taken, or null when the server
     * sends no data.
     */
    suspend fun checkUsedRegister(email: String, userName: String): CheckUsedRegisterUserQuery.Data?
}
