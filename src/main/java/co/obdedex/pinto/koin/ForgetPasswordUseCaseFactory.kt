/*
 * Builds a ForgetPasswordUseCase for Koin and hands it the LoginRepository resolved from the
 * container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.ForgetPasswordUseCase
import co.obdedex.repository.repo.login.LoginRepository

import org.koin.core.definition.Definition

internal val forgetPasswordUseCaseFactory: Definition<ForgetPasswordUseCase> = { ForgetPasswordUseCase(get<LoginRepository>()) }
