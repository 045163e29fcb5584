/*
 * Sends a profile image, encoded as a Base64 string, to the use case and unwraps the result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.user.UpdateProfileImageUseCase

suspend fun suspendUpdateProfileImage(
    updateProfileImageUseCase: UpdateProfileImageUseCase,
    profileImageBase64: String
) {
    val result = updateProfileImageUseCase(profileImageBase64)

    result.successOrThrow()
}
