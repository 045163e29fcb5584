/*
 * Routes an ebook to one of several view model events based on its stored format. Ebooks flagged
 * as having more files, and those with a null or unrecognised type, go to intentHaveNoEBook. PDF
 * and EPUB ebooks go to their reader event when the matching file name is non-blank, and to their
 * "have no" event otherwise.
 */
package co.obdedex.pinto.ui.suggestion

import androidx.lifecycle.viewModelScope
import co.obdedex.network.model.ebook.EbookModel
import kotlinx.coroutines.launch
import java.util.Locale

internal fun AddToWishListDialogViewModel.navigateToEbookReader(ebookModel: EbookModel?) {
    viewModelScope.launch {
        if (ebookModel?.isHaveMoreFile == true) {
            viewModelScope.launch {
                intentHaveNoEBook.value = ebookModel
            }
        } else {
            // Lowercasing with Locale.ROOT matches "PDF" or "Pdf" regardless of device locale; a
            // null model or type falls to the else branch.
            when (ebookModel?.typeFormDB?.lowercase(Locale.ROOT)) {
                "pdf" -> {
                    // The !! cannot fail here, because a null model gives a null type, which never
                    // matches "pdf".
                    when (ebookModel!!.pdfFileNameFormDB.isBlank()) {
                        true -> {
                            viewModelScope.launch {
                                intentHaveNoEBookPDF.value = ebookModel
                            }
                        }

                        else -> {
                            viewModelScope.launch {
                                intentEBookPDF.value = ebookModel
                            }
                        }
                    }
                }

                "epub" -> {
                    when (ebookModel!!.epubFileNameFormDB.isBlank()) {
                        true -> {
                            viewModelScope.launch {
                                intentHaveNoEBookEPUB.value = ebookModel
                            }
                        }

                        else -> {
                            viewModelScope.launch {
                                intentEBookEPUB.value = ebookModel
                            }
                        }
                    }
                }

                else -> {
                    viewModelScope.launch {
                        intentHaveNoEBook.value = ebookModel
                    }
                }
            }
        }
    }
}
