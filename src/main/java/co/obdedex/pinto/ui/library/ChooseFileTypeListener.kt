/*
 * Opens a reader for an ebook once the user picks a file format in the bottom dialog. Both
 * handlers scan the ebook's files, build an Intent for each file of the chosen type and hand it to
 * the fragment's matching activity launcher. The EPUB path also reads the view model's tab
 * position to choose between the full and the sample file.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import com.obdedex.epubreader.util.EpubConstant

class ChooseFileTypeListener(private val model: EbookModel, private val fragment: LibraryMainComposableFragment) : ChooseFileTypeBottomDialog.OnItemClick{
    override fun choosePDFType() {
        // Each PDF file in the list launches the reader once, so two PDF entries open it twice and
        // none opens nothing.
        model.ebookFiles.forEach {
            if (it.type == EbookFileType.Pdf) {
                val intent = Intent(fragment.mActivity, PdfReaderActivity::class.java)
                // The PDF reader gets the id as a String under "bookId", while the EPUB reader
                // gets the raw id under "ebookID".
                intent.putExtra("bookId", model.id.toString())
                fragment.pdfReaderLauncher.launch(intent)
            }
        }
    }

    override fun chooseEPUBType() {
        model.ebookFiles.forEach{
            if (it.type == EbookFileType.Epub){
                val intent = Intent(fragment.mActivity, EpubReaderActivity::class.java)
                intent.putExtra("ebookID", model.id)
                intent.putExtra("title", model.title)
                // Position 0 names the full file and any other position names the sample file, so
                // id 42 on position 0 gives "42_epub" and on position 1 gives "42_sample_epub".
                intent.putExtra(
                    "fileName",
                    "${model.id}_${if (fragment.viewModel.position == 0) "epub" else "sample_epub"}"
                )
                intent.putExtra(
                    "url", if (fragment.viewModel.position == 0) it.epubFileUrl else it.sampleEpubFileUrl
                )
                // Both flags are true only when position is exactly 1.
                intent.putExtra("isSample", fragment.viewModel.position == 1)
                intent.putExtra("isExample", fragment.viewModel.position == 1)

                intent.putExtra("type", "epub")
                intent.putExtra("hasFile", false)
                intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")

                // Missing user, product set, category or discount put null extras, so the reader
                // must accept absent values for these keys.
                intent.putExtra("writerUserId", model.user?.id)
                intent.putExtra("writerUserName", model.user?.username)
                intent.putExtra("productSetId", model.productSet?.id)
                intent.putExtra("category", model.category?.name)
                intent.putExtra("purchased", model.purchased)
                intent.putExtra("isFree", model.isFree)
                intent.putExtra("freeType", model.freeType.rawValue)
                intent.putExtra("googleFreeType", model.googleFreeType.rawValue)
                intent.putExtra("freeEndedAt", model.discount?.endedAt?.time)
                fragment.epubReaderLauncher.launch(intent)
            }

        }
    }
}
