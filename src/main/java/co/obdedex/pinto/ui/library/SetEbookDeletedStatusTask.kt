/*
 * Marks one ebook as deleted. On success it emits the removal event and reloads the library; on
 * error it emits the message.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import kotlinx.coroutines.withContext

class SetEbookDeletedStatusTask(
    private val model: LibraryComposableViewModel,
    private val ebookId: String
) {
    suspend fun invoke() {
        val result = model.setEbookDeletedStatusUseCase.execute(ebookId)
        withContext(model.corutineProvider.ui()){
            when (result) {
                is CallbackResult.Success -> {
                    // The success event is emitted before the library reload is requested.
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
