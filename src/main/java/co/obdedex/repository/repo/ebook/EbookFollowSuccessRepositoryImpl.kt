/*
 * Keeps the latest follow outcome in one StateFlow, so collectors get the current pair at once,
 * and setting an equal pair again does not re-emit.
 */
package co.obdedex.repository.repo.ebook

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EbookFollowSuccessRepositoryImpl : EbookFollowSuccessRepository {
    private val ebookIdFollowSuccessFlow = MutableStateFlow(Pair("", false))

    override fun observeFollowSuccess(): StateFlow<Pair<String, Boolean>> {
        return ebookIdFollowSuccessFlow
    }

    override suspend fun setEbookIdFollowSuccess(ebookId: String, isFollow: Boolean) {
        ebookIdFollowSuccessFlow.value = Pair(ebookId, isFollow)
    }
}
