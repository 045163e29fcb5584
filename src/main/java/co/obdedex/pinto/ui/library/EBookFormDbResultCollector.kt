/*
 * Turns one lookup result into one UI event on the view model's flows. An error marks the book as
 * missing. On success, a file move still in progress shows the move-error dialog. Otherwise the
 * stored type and file name choose whether to open the book or report it missing.
 */
package co.obdedex.pinto.ui.library

import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import kotlinx.coroutines.flow.firstOrNull

internal class EBookFormDbResultCollector(
    private val result: CallbackResult<EbookModel>,
    private val viewModel: LibraryComposableViewModel,
    private val eBookModel: EbookModel
) {
    suspend operator fun invoke() {
        when (result) {
            is CallbackResult.Success -> {
                // firstOrNull reads only the current WorkInfo from the flow and gives null when no
                // work has that ID. The !! throws if Contextor.context is null.
                val workInfo = WorkManager.getInstance(Contextor.context!!)
                    .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()
                // The book can only be opened while no file move is in progress
                when {
                    // Absent work, or work that succeeded, failed or was cancelled, lets the book
                    // open. Enqueued, blocked or running work leads to the dialog.
                    workInfo?.state == null || workInfo.state.isFinished ->
                        if (eBookModel.typeFormDB.lowercase() == "pdf") {
                            if (eBookModel.pdfFileNameFormDB.isNullOrBlank()) {
                                viewModel.intentHaveNoEBookPDF.emit(eBookModel)
                            } else {
                                viewModel.intentEBookPDF.emit(eBookModel)
                            }
                        } else if (eBookModel.typeFormDB.lowercase() == "epub") {
                            if (eBookModel.epubFileNameFormDB.isNullOrBlank()) {
                                viewModel.intentHaveNoEBookEPUB.emit(eBookModel)
                            } else {
                                viewModel.intentEBookEPUB.emit(eBookModel)
                            }
                        } else {
                            viewModel.intentHaveNoEBook.emit(eBookModel)
                        }

                    else -> {
                        viewModel.showErrorMoveFileDialog.emit(Unit)
                    }
                }
            }

            is CallbackResult.Error -> {
                viewModel.intentHaveNoEBook.emit(eBookModel)
            }
        }
    }
}
