/*
 * Fetches the home feed JSON for a slug, converts it into FeedModel and fills in extra fields
 * before returning its sections. Each section and each item gets its zero-based index as its
 * position. Each item then gets a price state from a mapper, chosen by whether it holds an ebook
 * or an ebook bundle.
 */
package co.obdedex.pinto.usecase.home

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.mapper.UiHomeFeedItemToBundlePriceStateMapper
import co.obdedex.pinto.ui.home.model.mapper.UiHomeFeedItemToPriceStateMapper
import co.obdedex.repository.repo.home.FeedRepository

class GetFeedUseCase(
    private val feedRepository: FeedRepository
) : UseCase<GetFeedUseCase.Params, List<UiHomeFeed>>() {

    override suspend fun execute(parameters: Params): List<UiHomeFeed> {
        val feedModelJsonString = feedRepository.getFeed(parameters.slug)
        val feed = feedModelJsonString.toJson().toClass(FeedModel::class.java).also { feedModel ->
            feedModel.sections?.forEachIndexed { sectionPosition, it ->
                it.position = sectionPosition
                it.items?.forEachIndexed { itemPosition, uiHomeFeedItem ->
                    uiHomeFeedItem?.position = itemPosition
                    if (uiHomeFeedItem?.onEbook != null) {
                        // A null isHideLabelPriceOnlyWeb counts as false, and a new mapper is
                        // built for every item.
                        uiHomeFeedItem.onEbook?.ebookPriceState = UiHomeFeedItemToPriceStateMapper(parameters.isHideLabelPriceOnlyWeb ?: false).map(
                            from = uiHomeFeedItem
                        )
                        // Outside the promotion feed, a purchased ebook has its discount end time
                        // cleared, after its price state has been mapped.
                        if (parameters.slug != "promotion") {
                            if (uiHomeFeedItem.onEbook?.purchased == true) uiHomeFeedItem.onEbook?.discount?.endedAt = null
                        }
                    } else if (uiHomeFeedItem?.onEbookBundle != null) {
                        uiHomeFeedItem.onEbookBundle?.bundlePriceState =
                            UiHomeFeedItemToBundlePriceStateMapper(parameters.isHideLabelPriceOnlyWeb ?: false).map(
                                from = uiHomeFeedItem
                            )
                    }
                }
            }
        }
        // A feed with no sections returns an empty list.
        return feed.sections ?: emptyList()
    }

    data class Params(
        val slug: String,
        val isHideLabelPriceOnlyWeb: Boolean? = false
    )

}
