/*
 * Marks a list of ebooks as deleted through the view model's use case. It then switches to the UI
 * dispatcher, where it either signals success and reloads the library or emits the error message.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import kotlinx.coroutines.withContext

class SetAllEbookInProductsetDeletedStatusTask(
    private val model: LibraryComposableViewModel,
    private val ebookIds: List<String>
) {
    suspend fun invoke() {
        val result = model.setAllEbookInProductsetDeletedStatusUseCase.execute(ebookIds)
        // Only the result handling runs on the UI dispatcher; the use case above is called from
        // the caller's context.
        withContext(model.corutineProvider.ui()){
            when (result) {
                is CallbackResult.Success -> {
                    model.removeFormLibrarySuccessEvent.emit(Unit)
                    model.callServiceLibrary()
                }
                is CallbackResult.Error ->{
                    model.initLibraryError.emit(result.message)
                }
            }
        }
    }
}
