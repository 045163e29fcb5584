/*
 * Groups a feed's items into rankings of three, after stamping each item with its index in the
 * feed. A null feed yields an empty list.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.model.UiHomeRanking

object UiHomeFeedItemToUiRankingsMapper: Mapper<UiHomeFeed?, List<UiHomeRanking?>?> {
    override fun map(from: UiHomeFeed?): List<UiHomeRanking?>? {
        val newResult = mutableListOf<UiHomeRanking?>()
        val mappedItems = from?.items?.mapIndexed { index, item -> item?.copy(position = index) }

        // Seven items give chunks of 3, 3 and 1, so the third ranking has itemB and itemC null. A
        // null item still takes its index slot.
        mappedItems?.chunked(3)
            ?.forEach { chunk ->
                val item = UiHomeRanking(
                    itemA = chunk.getOrNull(0),
                    itemB = chunk.getOrNull(1),
                    itemC = chunk.getOrNull(2)
                )
                newResult.add(item)
            }

        return newResult
    }
}
