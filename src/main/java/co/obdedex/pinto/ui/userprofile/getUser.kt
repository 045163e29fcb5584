/*
 * Loads a user model by id or by user name, unwrapping the chosen use case's result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.usecase.userprofile.GetUserByUserIdUseCase
import co.obdedex.pinto.usecase.userprofile.GetUserByUserNameUseCase

suspend fun suspendGetUser(
    getUserByUserIdUseCase: GetUserByUserIdUseCase,
    getUserByUserNameUseCase: GetUserByUserNameUseCase,
    userId: String,
    userName: String
): UserModel {
    // Id wins: any non-empty userId is used and userName is ignored, and only an empty userId
    // falls back to the name lookup.
    return if (userId.isNotEmpty()) {
        getUserByUserIdUseCase(userId).successOrThrow()
    } else {
        getUserByUserNameUseCase(userName).successOrThrow()
    }
}
