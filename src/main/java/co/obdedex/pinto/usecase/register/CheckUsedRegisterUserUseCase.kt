/*
 * Asks the register repository whether an email and a user name are already taken and turns the
 * answer into a list of flags. A flag is listed for each taken value, or PASS alone when neither
 * is taken.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase
import co.obdedex.pinto.ui.register.model.ResultRegisterAlreadyUsedEnum
import co.obdedex.repository.repo.register.RegisterRepository

class CheckUsedRegisterUserUseCase(private val registerRepository: RegisterRepository): UseCase<CheckUsedRegisterUserUseCase.Params, List<ResultRegisterAlreadyUsedEnum>>() {

    data class Params(
        val email: String,
        val userName: String
    )

    override suspend fun execute(parameters: Params): List<ResultRegisterAlreadyUsedEnum> {
        val result = mutableListOf<ResultRegisterAlreadyUsedEnum>()
        val checkUsed = registerRepository.checkUsedRegister(parameters.email, parameters.userName)

        /**
         * Only an explicit false counts as free, so a null response or a null flag adds the used
         * flag; a null response yields both EMAIL_ALREADY_USED and USERNAME_ALREADY_USED.
         */
        if (checkUsed?.checkUsedEmail != false) result.add(ResultRegisterAlreadyUsedEnum.EMAIL_ALREADY_USED)
        if (checkUsed?.checkUsedUsername != false) result.add(ResultRegisterAlreadyUsedEnum.USERNAME_ALREADY_USED)

        /**
         * PASS is never mixed with the other flags: email false with username true gives just
         * USERNAME_ALREADY_USED.
         */
        if (checkUsed?.checkUsedEmail == false && checkUsed.checkUsedUsername == false) result.add(ResultRegisterAlreadyUsedEnum.PASS)

        return result
    }

}
