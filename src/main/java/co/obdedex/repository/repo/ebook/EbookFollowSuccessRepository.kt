/*
 * Contract for publishing the latest ebook follow or unfollow result and observing it.
 */
package co.obdedex.repository.repo.ebook

import kotlinx.coroutines.flow.StateFlow

interface EbookFollowSuccessRepository {
    fun observeFollowSuccess(): StateFlow<Pair<String, Boolean>>
    suspend fun setEbookIdFollowSuccess(ebookId: String, isFollow: Boolean)
}
