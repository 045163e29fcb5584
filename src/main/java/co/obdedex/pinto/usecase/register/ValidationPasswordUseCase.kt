/*
 * Checks a password and returns each rule it breaks, or a single SUCCESS when it breaks none.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase
import co.obdedex.core.utils.Validate
import co.obdedex.pinto.ui.register.model.ResultPasswordEnum

class ValidationPasswordUseCase: UseCase<String, List<ResultPasswordEnum>>() {

    override suspend fun execute(parameters: String): List<ResultPasswordEnum> {
        val result = mutableListOf<ResultPasswordEnum>()

        if (parameters.length < 8) result.add(ResultPasswordEnum.PASSWORD_LESS_THAN_8_CHAR)
        if (!Validate.isPasswordValid(parameters)) result.add(ResultPasswordEnum.PASSWORD_NOT_MATCH)
        // SUCCESS repeats both checks above, so it never shares the list with a failure. A
        // 6-character password gives PASSWORD_LESS_THAN_8_CHAR, plus PASSWORD_NOT_MATCH if
        // Validate also rejects it.
        if (parameters.length >= 8 && Validate.isPasswordValid(parameters)) result.add(ResultPasswordEnum.SUCCESS)

        return result
    }

}
