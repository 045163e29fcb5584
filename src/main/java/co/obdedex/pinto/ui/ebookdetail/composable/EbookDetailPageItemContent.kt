/*
 * Renders one lazy-list item that stacks the hashtag, product set, bundle and author sections of
 * an ebook detail screen, in that order. Each section gets its snapshot from a Compose State and
 * only the click callbacks it needs. The purchase callback is shared by the product set and author
 * sections.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel

/**
 * Keeps the callbacks and State holders as fields, so the composable body takes no parameters.
 */
internal class EbookDetailPageItemContent(
    private val onClickHashtag: (String) -> Unit,
    private val onClickSeeAllProductSet: () -> Unit,
    private val onClickEbookItemProductSet: (productSetId: String) -> Unit,
    private val onClickPurchase: (book: UiEbooksOfUser) -> Unit,
    private val onClickViewBundle: (bundleGroupKey: String) -> Unit,
    private val onClickBundlePurchase: (book: UiEbookEbookBundleItem) -> Unit,
    private val onClickFollowUser: () -> Unit,
    private val onClickUnFollowUser: () -> Unit,
    private val onClickUserProfile: () -> Unit,
    private val onClickEbookWriterItem: (ebookId: String) -> Unit,
    private val hashTag: State<UiMainTagModel>,
    private val productSet: State<EbookDetailProductSetState>,
    private val bundle: State<EbookEbookBundleState>,
    private val ebookDetailUser: State<UiEbookDetailUser>,
) {
    /**
     * As an extension operator on LazyItemScope, an instance can be called like a function inside
     * an item block. Reading each .value here subscribes this composition to that State.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        HashTagSection(hashTag.value, onClickHashtag)

        ProductSetSection(
            productSet.value,
            onClickSeeAllProductSet,
            onClickEbookItemProductSet,
            onClickPurchase,
        )

        BundleSection(
            bundle.value,
            onClickViewBundle,
            onClickBundlePurchase,
        )

        EbookDetailUserSection(
            ebookDetailUser.value,
            onClickFollowUser,
            onClickUnFollowUser,
            onClickUserProfile,
            onClickEbookWriterItem,
            onClickPurchase,
        )
    }
}
