package co.obdedex.pinto.ui.library

import kotlinx.coroutines.withContext

/**
 * Same sequence as moving back to the shelf, with messages for moving into the archive.
 */
internal suspend fun moveMultipleToTagCloud(viewModel: LibraryComposableViewModel) {
    withContext(viewModel.corutineProvider.ui()) {
        viewModel.showLoading.value = "กำลังย้ายหนังสือเข้าคลัง"
    }

    viewModel.onShowToastSuccess("ย้ายเข้าคลังเรียบร้อยแล้ว")
    viewModel.updateLocal(false, false)

    withContext(viewModel.corutineProvider.ui()) {
        viewModel.goneLoading.call()
    }
}
