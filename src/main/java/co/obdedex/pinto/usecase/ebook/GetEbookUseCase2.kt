/*
 * Passes the ebook id straight to the repository's getEbook2 and returns its EbookModel, with no
 * mapping or error wrapping.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.ebook.EBookRepository

class GetEbookUseCase2(private val eBookRepository: EBookRepository) :
    UseCase<String, EbookModel>() {

    override suspend fun execute(parameters: String): EbookModel {
        return eBookRepository.getEbook2(parameters)
    }

}
