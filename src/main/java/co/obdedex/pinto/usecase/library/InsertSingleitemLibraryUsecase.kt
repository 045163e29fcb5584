/*
 * Turns one library entry's ebook into an EbookTable row and stores it, together with the library
 * item itself, through LibraryRepository. Nullable text fields fall back to empty strings and
 * numbers to 0. The ebook's file list then fills in the PDF and EPUB URLs. The ebook row is
 * inserted first, then the item row with its progress and state flags.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.table.EbookTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.repository.repo.library.LibraryRepository

class InsertSingleitemLibraryUsecase(
    var libraryRepositoy: LibraryRepository
) {

    suspend fun execute(libraryModel: LibraryNodeModel, needSync: Boolean = false): CallbackResult<String> {

        // An ebook that is null, has a null id or has an empty id gives a length of 0, so the
        // method returns early and nothing is written.
        if ((libraryModel.ebook?.id?.length ?: 0) <= 0) return CallbackResult.Success("")

        // The check above already guarantees a non-null ebook, so this line only binds it as a
        // non-null value for the mapping below.
        val model = libraryModel.ebook ?: return CallbackResult.Success("")

        // Booleans are stored as text, for example a null isFree becomes "false". Timestamps keep
        // their time value or stay null.
        val ebookModel = EbookTable(
            id = model.id ?: "",
            ebook_title = model.title ?: "",
            ebook_coverImage = model.coverImageUrl ?: "",
            ebook_categoryName = model.categoriesForDisplay ?: "",
            ebook_writerName = model.writerForDisplay ?: "",
            ebook_createAt = libraryModel.createdAt?.time,
            ebook_updatedAt = libraryModel.updatedAt?.time,

            ebook_purchased = (model.purchased).toString(),
            ebook_isFree = (model.isFree ?: false).toString(),
            ebook_isAddedToLibrary = (model.addedToLibrary ?: false).toString(),
            ebook_googleOriginalPrice = (model.googleOriginalPriceTier?.thb?.toString() ?: ""),
            ebook_readingType = (model.readingType?.rawValue ?: ""),
            ebook_reviewed = model.reviewed,


            writerUserId = model.user?.id ?: "",
            productSetId = model.productSet?.id ?: "",
            productSetTitle = (model.productSet?.title ?: ""),
            productSetVol = model.productSetVol ?: 0,
            productSetOrder = model.productSetOrder ?: 0,
            productSetHasItemVol = model.productSet?.hasItemVol ?: false,

            ebook_writerUsername = model.user?.username ?: "",
            publishedAt = model.publishedAt?.time,

            status = (model.status?.rawValue ?: ""),
            ebook_freeEndAt = model.discount?.endedAt?.time,
            ebook_freeStartAt = model.discount?.startedAt?.time,

            freeType = (model.freeType.rawValue),
            googleFreeType = (model.googleFreeType.rawValue)
        ).apply {
            // Category is set after construction, so a null category leaves ebook_category at its
            // default.
            model.category?.let { ebook_category = it.name ?: "" }
        }

        if (model.ebookFiles.size > 0) {
            // When several files share a type, the last one in the list overwrites the URLs set by
            // earlier ones.
            model.ebookFiles.forEach { ebookFile ->
                if (ebookFile.type == EbookFileType.Pdf) {
                    // A main URL containing "_sample" is stored as empty, so only a full file
                    // counts as the main PDF. The sample URL goes in its own column.
                    ebookModel.ebook_pdfFileUrl = if (ebookFile.mainFileUrl?.contains("_sample") == true) "" else ebookFile.mainFileUrl ?: ""
                    ebookModel.ebook_samplePdfFileUrl = ebookFile.sampleFileUrl ?: ""
                }

                if (ebookFile.type == EbookFileType.Epub) {
                    // This follows the same rule as the PDF branch, for EPUB files.
                    ebookModel.ebook_epubFileUrl = if (ebookFile.mainFileUrl?.contains("_sample") == true) "" else ebookFile.mainFileUrl ?: ""
                    ebookModel.ebook_sampleEpubFileUrl = ebookFile.sampleFileUrl ?: ""
                }
            }
        }

        // The ebook row is written before the item row that refers to it.
        libraryRepositoy.insertEBookLibrary(ebookModel)
        libraryRepositoy.insertItemLibrary(
            libraryModel,
            libraryModel.progress ?: 0,
            libraryModel.finished ?: false,
            libraryModel.isExample ?: false,
            libraryModel.isDeleted,
            libraryModel.isArchived,
            needSync
        )

        // Every path returns success carrying an empty string.
        return CallbackResult.Success("")
    }
}
