/*
 * Sets only the loading message, writing it from the caller's dispatcher instead of switching to
 * the UI one.
 */
package co.obdedex.pinto.ui.library

internal class MoveSingleToLibraryItemLoading(
    private val viewModel: LibraryComposableViewModel,
) {
    suspend operator fun invoke() {
        viewModel.showLoading.value = "กำลังย้ายหนังสือกลับเข้าชั้น"
    }
}
