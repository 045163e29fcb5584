/*
 * Sends a cover image, encoded as a Base64 string, to the use case and unwraps the result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.user.UpdateCoverImageUseCase

suspend fun suspendUpdateCoverImage(
    updateCoverImageUseCase: UpdateCoverImageUseCase,
    coverImageBase64: String
) {
    val result = updateCoverImageUseCase(coverImageBase64)

    result.successOrThrow()
}
