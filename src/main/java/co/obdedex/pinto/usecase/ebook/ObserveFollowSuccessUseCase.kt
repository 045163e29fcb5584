/*
 * Exposes the repository's stream of follow outcomes, each an ebook id paired with a success flag,
 * and wraps every emitted pair in Result.Success.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.MediatorUseCase
import co.obdedex.core.base.Result
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveFollowSuccessUseCase(
    private val ebookFollowSuccessRepository: EbookFollowSuccessRepository
) :
    MediatorUseCase<Unit, Pair<String, Boolean>>() {
    override fun execute(parameters: Unit): Flow<Result<Pair<String, Boolean>>> {
        return ebookFollowSuccessRepository.observeFollowSuccess().map { Result.Success(it) }
    }

}
