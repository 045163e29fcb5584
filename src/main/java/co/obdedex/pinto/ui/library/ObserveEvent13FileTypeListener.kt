/*
 * Opens a reader for an ebook once the user picks a file type in a bottom dialog. Each choice
 * walks the model's file list and, for every entry of the matching type, builds an intent and
 * launches it through the fragment's activity result launcher. PDF entries go to the PDF reader
 * with only the book id; EPUB entries go to the EPUB reader with identity, file, access and
 * pricing extras. If ebookFiles is null or holds no file of the chosen type, nothing opens.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog

import com.obdedex.epubreader.util.EpubConstant

class ObserveEvent13FileTypeListener(private val model: EbookModel, private val fragment: LibraryProductSetComposableFragment) :
        ChooseFileTypeBottomDialog.OnItemClick {
    override fun choosePDFType() {
        // There is one launch per PDF entry, so a model listing two PDF files launches the reader
        // twice.
        model.ebookFiles?.forEach {
            if (it.type == EbookFileType.Pdf) {
                val intent = Intent(fragment.mActivity, PdfReaderActivity::class.java)
                // The id is sent as a String under "bookId", while the EPUB path sends it
                // unconverted under "ebookID".
                intent.putExtra("bookId", model.id.toString())
                fragment.pdfReaderLauncher.launch(intent)
            }
        }
    }

    override fun chooseEPUBType() {
        model.ebookFiles?.forEach {
            if (it.type == EbookFileType.Epub) {
                val intent = Intent(fragment.mActivity, EpubReaderActivity::class.java)
                intent.run {
                    putExtra("isExample", fragment.isExample)
                    putExtra("isSample", fragment.isExample)
                    putExtra("ebookID", model.id)
                    putExtra("title", model.title)
                    // The local name follows the example flag: id 42 gives "42_epub", or
                    // "42_sample_epub" in example mode; the url below switches between full and
                    // sample file the same way.
                    putExtra(
                        "fileName",
                        if (!fragment.isExample) "${model.id}_epub" else "${model.id}_sample_epub"
                    )
                    putExtra(
                        "url",
                        if (!fragment.isExample) it.epubFileUrl else it.sampleEpubFileUrl
                    )
                    putExtra("type", "epub")
                    putExtra("hasFile", false)

                    putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    putExtra(EpubConstant.ENCRYPTING_KEY, "secret")

                    putExtra("writerUserId", model.user?.id)
                    putExtra("writerUserName", model.user?.username)
                    putExtra("productSetId", model.productSet?.id)
                    putExtra("category", model.category?.name)

                    putExtra("purchased", model.purchased)
                    putExtra("isFree", model.isFree)
                    putExtra("freeType", model.freeType.rawValue)
                    putExtra("googleFreeType", model.googleFreeType.rawValue)
                    // Resolves to null when there is no discount or no end time.
                    putExtra("freeEndedAt", model.discount?.endedAt?.time)
                }
                // Launching through the fragment's launcher lets the fragment receive the reader's
                // result.
                fragment.epubReaderLauncher.launch(intent)
            }
        }
    }

}
