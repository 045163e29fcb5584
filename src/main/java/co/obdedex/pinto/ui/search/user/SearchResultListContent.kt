/*
 * Fills a lazy list with one row per user entry, drawn by the fragment's UserResultItem, and
 * optionally adds a loading row at the end. Null entries still get a row with null fields.
 */
package co.obdedex.pinto.ui.search.user

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

class SearchResultListContent(
    private val data: List<UserModel?>,
    private val isShowLoadMore: Boolean,
    private val fragment: SearchResultUserComposableFragment,
    private val modifier: Modifier,
    private val onClickItem: (user: UserModel) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val userList = data
        // No key is given, so rows are keyed by position, and every row gets a null content type.
        lazyListScope.items(userList.size, null, { null }) { index ->
            val item = userList[index]
            fragment.UserResultItem(
                modifier,
                item?.profileImage,
                item?.username,
                item?.isMembership,
                item?.publicEbooksCountForDisplay,
                UserResultItemClick {
                    // A missing entry is passed on as an empty user model
                    onClickItem(
                        item ?: UserModel()
                    )
                }
            )
        }
        // The loader row comes after the users, so three users with load more shown make four
        // rows.
        if (isShowLoadMore) {
            lazyListScope.item { PintoLoadmore() }
        }
    }

}
