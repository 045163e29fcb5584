/*
 * Follows a user by id through the use case; successOrThrow unwraps the result, and the function
 * returns Unit.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.userprofile.FollowByUserIdUseCase

suspend fun suspendFollowByUserId(
    followByUserIdUseCase: FollowByUserIdUseCase,
    userId: String,
) {
    followByUserIdUseCase(userId).successOrThrow()
}
