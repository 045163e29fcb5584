/*
 * Runs a move as a loading-wrapped sequence: show the loading message, post a success toast,
 * refresh local state, then hide loading.
 */
package co.obdedex.pinto.ui.library

import kotlinx.coroutines.withContext

internal class MoveSingleItemToTagCloud(
    private val viewModel: LibraryComposableViewModel,
) {
    suspend operator fun invoke() {
        withContext(viewModel.corutineProvider.ui()) {
            viewModel.showLoading.value = "กำลังย้ายหนังสือเข้าคลัง"
        }
        viewModel.onShowToastSuccess("ย้ายเข้าคลังเรียบร้อยแล้ว")
        // Runs on the caller's dispatcher, after the toast has already been posted.
        viewModel.updateLocal(false, false)

        withContext(viewModel.corutineProvider.ui()) {
            viewModel.goneLoading.call()
        }
    }
}
