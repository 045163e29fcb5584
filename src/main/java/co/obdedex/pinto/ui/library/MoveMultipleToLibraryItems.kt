/*
 * Shows a loading message on the UI dispatcher, then a success toast, refreshes local state, and
 * hides the loading indicator on the UI dispatcher.
 */
package co.obdedex.pinto.ui.library

import kotlinx.coroutines.withContext

internal suspend fun moveMultipleToLibraryItems(viewModel: LibraryComposableViewModel) {
    withContext(viewModel.corutineProvider.ui()) {
        viewModel.showLoading.value = "กำลังย้ายหนังสือกลับเข้าชั้น"
    }

    viewModel.onShowToastSuccess("ย้ายกลับเข้าชั้นเรียบร้อยแล้ว")
    viewModel.updateLocal(false, false)

    withContext(viewModel.corutineProvider.ui()) {
        viewModel.goneLoading.call()
    }
}
