/*
 * Treats a user name as valid when it has any non-whitespace character; length and content are not
 * checked.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase

class ValidationUserNameUseCase: UseCase<String, Boolean>() {

    override suspend fun execute(parameters: String): Boolean {
        return parameters.isNotBlank()
    }

}
