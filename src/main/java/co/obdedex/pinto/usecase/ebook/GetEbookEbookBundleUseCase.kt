/*
 * Returns the bundles that contain a given ebook by passing its id straight to EBookRepository and
 * returning its result unchanged.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.repository.repo.ebook.EBookRepository

class GetEbookEbookBundleUseCase (
        private val ebookRepository: EBookRepository
){
    // ดึงข้อมูล bundle ที่มี ebook นี้อยู่
    suspend fun execute(ebookId:String): List<BundleModel>?{
        return ebookRepository.getEbookEbookBundle(ebookId = ebookId)
    }

}
