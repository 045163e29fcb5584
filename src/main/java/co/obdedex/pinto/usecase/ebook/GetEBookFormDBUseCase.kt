/*
 * Fills an EbookModel with the locally stored library record for one ebook and returns it in a
 * CallbackResult. execute either reuses the caller's model or builds one from the id, then loads
 * the row through EBookRepository. It copies reading progress, metadata, user, product set, price
 * and free-period fields onto the model. It then calls the epub and pdf helpers, which fill or
 * create one file entry per type. Both helpers read ebookLibraryTable with !!, so they rely on
 * execute having checked that it is non-null. Repository errors pass through with their message,
 * and a row without ebook data becomes an Error.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.database.database.table.EbookTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.ebook.EBookRepository
import java.util.Date

/**
 * Holds no state besides the repository, so one instance can serve any number of calls.
 */
class GetEBookFormDBUseCase(private val eBookRepository: EBookRepository) {

    /**
     * At least one of ebookModel.id or ebookId must be non-null, or the !! on the repository call
     * throws. A passed model is changed in place and is the same object returned inside Success.
     * The type parameter is not read.
     */
    suspend fun execute(ebookModel: EbookModel? = null, ebookId: String? = null,type: String? = null): CallbackResult<EbookModel> {

        // Reusing the caller's model keeps fields the database does not hold, such as the file
        // list from the server; otherwise the model starts blank except for the id.
        val ebook = ebookModel ?: EbookModel().apply {
            id = ebookId
        }

        return when (val result = eBookRepository.getEBookFormDB(eBookID = ebook.id!!)) {
            is CallbackResult.Success -> {
                val bookDB = result.data
                // The result counts as usable only if the row exists and has its ebook part.
                if (bookDB != null && bookDB.ebookLibraryTable != null) {
                    bookDB.ebookLibraryTable?.let {

                        ebook.bookIdFormDB = it.id
                        ebook.typeFormDB = it.ebook_fileType
                        // With no stored progress the page becomes 0 rather than null.
                        ebook.pageFormDB = bookDB.libraryTable.pdfPageProgress ?: 0
                        ebook.titleFormDB = it.ebook_title
                        ebook.pagesCount = bookDB.libraryTable.pdfTotalPage
                        ebook.epubChapterCount = bookDB.libraryTable.epubChapterCount
                        ebook.purchased = it.ebook_purchased.toBoolean()
                        ebook.readingType = ReadingType.safeValueOf(it.ebook_readingType)
                        ebook.reviewed = it.ebook_reviewed

                        // Category and user are created only when absent, so only the fields set
                        // below are overwritten and any other existing values stay.
                        if (ebook.category == null) {
                            ebook.category = TagModel()
                        }

                        //------------------------------------------------
                        // ดึงข้อมูล category
                        //------------------------------------------------
                        ebook.category?.name = it.ebook_category

                        ebook.epubSpineIndex  = bookDB.libraryTable.epubSpineIndex
                        ebook.epubSpineProgress  = bookDB.libraryTable.epubSpineProgress
                        ebook.epubEncryptingKey  = it.epubEncryptingKey
                        ebook.epubZipPassword  = it.epubZipPassword

                        //------------------------------------------------
                        // ดึงข้อมูล user
                        //------------------------------------------------
                        if (ebook.user == null) {
                            ebook.user = UserModel()
                        }
                        // The user id and username are overwritten even when the stored values are
                        // null.
                        ebook.user?.id = it.writerUserId
                        ebook.user?.username = it.ebook_writerUsername


                        //------------------------------------------------
                        // ดึงข้อมูล productSet ถ้ามี
                        //------------------------------------------------
                        if(it.productSetId != null){
                            if (ebook.productSet == null) {
                                ebook.productSet = ProductSetModel()
                            }
                            ebook.productSet?.id = it.productSetId!!
                            ebook.productSet?.hasItemVol = it.productSetHasItemVol
                            ebook.productSetOrder = it.productSetOrder
                            ebook.productSetVol = it.productSetVol
                        }


                        ebook.readingType = ReadingType.safeValueOf(it.ebook_readingType)
                        ebook.reviewed = it.ebook_reviewed

                        // มีไฟล์ใน ebook มากกว่าจำนวนไฟล์ที่บันทึกไว้ในเครื่อง
                        ebook.isHaveMoreFile = it.eBookFileCount < ebook.ebookFiles.size

                        //------------------------------------------------
                        // ดึงข้อมูล epub และ pdf (ทั้งแบบ main ebook และ sample)
                        //------------------------------------------------
                        val epubEbookFileModelList = ebook.ebookFiles.filter { ebookFile ->
                            ebookFile.type == EbookFileType.Epub
                        }

                        // isHaveMoreFile was computed before this step may add entries, so it
                        // compares the stored file count with the file list as it came in. For
                        // example, a stored count of 1 against 2 incoming files gives true. When
                        // no epub entry exists, a new one is filled and kept only if it ends up
                        // with a main or sample URL. A row whose epub URLs are both blank adds
                        // nothing.
                        if(epubEbookFileModelList.isEmpty()){
                            val epubEbookFileModel = EbookFileModel()
                            //------------------------------- epub-----------------------------------
                            setEbookFileModelEpub(libraryTableModel = bookDB,
                                ebookFileModel = epubEbookFileModel)

                            //----------------------------- ไม่เก็บไฟล์เปล่าๆ------------------------
                            if(epubEbookFileModel.mainFileUrl.orEmpty().isNotBlank() || epubEbookFileModel.sampleFileUrl.orEmpty().isNotBlank()){
                                ebook.ebookFiles.add(epubEbookFileModel)
                            }
                        }else{
                            // filter returns the same element objects, so changing the first epub
                            // entry changes it inside ebook.ebookFiles. Any further epub entries
                            // are left untouched.
                            val epubEbookFileModel = epubEbookFileModelList[0]

                            //-------------------------- set ค่า ---------------------------------
                            setEbookFileModelEpub(libraryTableModel = bookDB,
                                ebookFileModel = epubEbookFileModel)
                        }


                        // This filter runs after a possible epub add, but that entry is tagged
                        // Epub, so it never appears in the pdf list.
                        val pdfEbookFileModelList = ebook.ebookFiles.filter { ebookFile ->
                            ebookFile.type == EbookFileType.Pdf
                        }

                        if(pdfEbookFileModelList.isEmpty()){
                            val pdfEbookFileModel = EbookFileModel()
                            //------------------------------- pdf -----------------------------------
                            setEbookFileModelPdf(libraryTableModel = bookDB,
                                ebookFileModel = pdfEbookFileModel)

                            //----------------------------- ไม่เก็บไฟล์เปล่าๆ------------------------
                            if(pdfEbookFileModel.mainFileUrl.orEmpty().isNotBlank() || pdfEbookFileModel.sampleFileUrl.orEmpty().isNotBlank()){
                                ebook.ebookFiles.add(pdfEbookFileModel)
                            }
                        }else{
                            val pdfEbookFileModel = pdfEbookFileModelList[0]
                            //-------------------------- set ค่า ---------------------------------
                            setEbookFileModelPdf(libraryTableModel = bookDB,
                                ebookFileModel = pdfEbookFileModel)
                        }


                        //------------------------------------------------
                        // local
                        //------------------------------------------------
                        ebook.pdfUrlFormDB = it.ebook_pdfFileUrl
                        // The raw stored URLs are also kept in separate fields, apart from the
                        // file entries, and may be null.
                        ebook.epubUrlFormDB = it.ebook_epubFileUrl
                        ebook.samplePdfUrlFormDB = it.ebook_samplePdfFileUrl
                        ebook.sampleEpubUrlFormDB = it.ebook_sampleEpubFileUrl

                        ebook.pdfFileNameFormDB = it.pdf_fileName
                        ebook.epubFileNameFormDB = it.epub_fileName
                        // The update flags are true only for the exact string "true".
                        ebook.isPdfFileUpdate = it.isPdfFileUpdate == "true"
                        ebook.isEpubFileUpdate = it.isEpubFileUpdate == "true"

                        ebook.isFree = it.ebook_isFree.toBoolean()
                        ebook.addedToLibrary = it.ebook_isAddedToLibrary.toBoolean()
                        // A price string that does not parse as a number leaves thb null instead
                        // of failing.
                        ebook.googleOriginalPriceTier= GooglePriceTier().apply {
                            thb = it.ebook_googleOriginalPrice.toDoubleOrNull()
                        }

                        // เก็บค่าประเภท free ลงไป
                        ebook.freeType = EbookFreeType.safeValueOf(it.freeType)
                        // The free types of both kinds go through safeValueOf, as the reading type
                        // does.
                        ebook.googleFreeType = EbookFreeType.safeValueOf(it.googleFreeType)

                        // ถ้ามีค่า discount ด้วย ให้เซ็ตเพิ่ม
                        it.ebook_freeEndAt?.let { ebook_freeEndAt ->
                            val discountModel = DiscountModel().apply {
                                // เก็บค่าวันเริ่มต้น และ วันสิ้นสุด
                                startedAt = Date(it.ebook_freeStartAt ?: 0)
                                // A discount is built only when a free end time is stored, and it
                                // replaces any discount already on the model. A missing start time
                                // becomes Date(0), the epoch.
                                endedAt = Date(ebook_freeEndAt)
                            }
                            // เก็บค่าโปร ลงไป
                            ebook.discount = discountModel
                        }
                    }
                    // Success wraps the same model instance that was filled above.
                    CallbackResult.Success(ebook)
                } else {
                    // A missing row or missing ebook part gives this fixed user-facing message,
                    // not a partly filled model.
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
            is CallbackResult.Error -> {
                // The message is rewrapped so the error carries the EbookModel result type.
                CallbackResult.Error(result.message)
            }
        }
    }

    /**
     * Writes a stored epub URL into mainFileUrl and epubFileUrl, and a sample URL into
     * sampleFileUrl, only when the stored value is non-blank. Blank stored values therefore never
     * erase URLs that are already set. The type is always set to Epub.
     */
    private fun setEbookFileModelEpub(libraryTableModel: LibraryTableModel,
                                      ebookFileModel: EbookFileModel){
        //------------------------------- epub-----------------------------------
        if (libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl.orEmpty().isNotBlank()) {
            //----------------------- เช็คใหม่ว่า มีของเก่าไหม
            if (ebookFileModel.mainFileUrl.orEmpty().isNotBlank()) {
                if (libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl.orEmpty().isNotBlank()) {
                    //--------------- มีแล้ว และ เป็น ไฟล์ไหม --------------
                    if (ebookFileModel.mainFileUrl != libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl && libraryTableModel.ebookLibraryTable!!.epub_fileName.orEmpty()
                            .isNotBlank()
                    ) {
                        // The chapter count is taken from the database only when the entry already
                        // had a main URL that differs from the stored one and a local file name
                        // exists. For example, an incoming URL "a", a stored URL "b" and a stored
                        // file name together give the stored chapter count.
                        ebookFileModel.epubChapterCount =
                            libraryTableModel.libraryTable.epubChapterCount
                    }
                }
            }

            //----------------------- ค่าเดิม -----------------
            ebookFileModel.mainFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl
            // The URLs are overwritten only after the comparison above, because that comparison
            // needs the entry's earlier main URL.
            ebookFileModel.epubFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl
        }

        // The sample URL is handled on its own, so an entry can get a sample even when it has no
        // main file.
        if (libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileUrl.orEmpty().isNotBlank()) {
            ebookFileModel.sampleFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileUrl
        }

        //------------------------- set ค่าเสร็จ -----------------------
        ebookFileModel.type = EbookFileType.Epub
    }

    /**
     * Works like the epub helper but without comparing URLs. The page counts are copied together
     * with their URLs, and the type is always set to Pdf.
     */
    private fun setEbookFileModelPdf(libraryTableModel: LibraryTableModel,
                                     ebookFileModel: EbookFileModel){
        //------------------------------- pdf -----------------------------------
        if (libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl.orEmpty().isNotBlank()) {
            ebookFileModel.mainFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pdfFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pagesCount = libraryTableModel.libraryTable.pdfTotalPage
        }

        if (libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileUrl.orEmpty().isNotBlank()) {
            ebookFileModel.sampleFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileUrl
            // The sample page count is set only when a stored sample pdf URL is non-blank.
            ebookFileModel.samplePagesCount = libraryTableModel.libraryTable.pdfSampleTotalPage
        }

        //------------------------- set ค่าเสร็จ -----------------------
        ebookFileModel.type = EbookFileType.Pdf
    }

}
