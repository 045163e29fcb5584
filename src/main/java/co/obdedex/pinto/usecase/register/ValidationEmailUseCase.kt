/*
 * Reports whether a string is a usable email; blank input fails before Validate.isEmailValid is
 * consulted.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase
import co.obdedex.core.utils.Validate

class ValidationEmailUseCase: UseCase<String, Boolean>() {

    override suspend fun execute(parameters: String): Boolean {
        return parameters.isNotBlank() && Validate.isEmailValid(parameters)
    }

}
