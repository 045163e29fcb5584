/*
 * Fetches the terms-of-conditions and privacy regulations in one call and attaches one merged
 * content state to the result, with the terms blocks first and then the privacy blocks.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.network.model.term.RegulationModel
import co.obdedex.repository.repo.user.UserRepository

class GetRegulationTOCAndPrivacyUseCase(private val userRepository: UserRepository) :
    UseCaseWithNoParam<RegulationModel>() {

    override suspend fun execute(): RegulationModel {
        val callback = userRepository.getRegulationTermAndPrivacy()

        val contentRawState = ContentRawState()
        // A missing regulation, content or block list is skipped, so the merged state may hold
        // only one document's blocks or none at all.
        callback.regulationTOC?.content?.let {
            it.also {
                it.blocks?.let { itemList ->
                    itemList.forEach { item ->
                        contentRawState.blocks.add(item)
                    }
                }
            }
        }

        callback.regulationPrivacy?.content?.let {
            it.also {
                it.blocks?.let { itemList ->
                    itemList.forEach { item ->
                        contentRawState.blocks.add(item)
                    }
                }
            }
        }

        // The fetched model itself is changed and returned with its content replaced; for example,
        // 3 terms blocks and 2 privacy blocks give 5 blocks in that order.
        return callback.apply {
            content = contentRawState
        }
    }

}
