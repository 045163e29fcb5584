/*
 * Unfollows a user by id through the use case, unwrapping the result with successOrThrow and
 * returning nothing.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.userprofile.UnfollowByUserIdUseCase

suspend fun suspendUnfollowByUserId(
    unfollowByUserIdUseCase: UnfollowByUserIdUseCase,
    userId: String,
) {
    unfollowByUserIdUseCase(userId).successOrThrow()
}
