/*
 * Binds one user search result: the profile image, display name, an optional ebook count and a
 * membership badge. A tap on the row sends the bound UserModel to the adapter's listener.
 */
package co.obdedex.pinto.ui.search.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.databinding.ViewHolderSearchResultUserItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchResultUserAdapter

class SearchResultUserViewHolder(
    val binding: ViewHolderSearchResultUserItemBinding,
    val listener: SearchResultUserAdapter.SearchUserItemListener,
) : ItemViewHolder<UserModel>(binding.root) {

    /**
     * The click listener is set even for null data, and in that case a tap does nothing.
     */
    override fun fillData(data: UserModel?, position: Int) {
        binding.root.setOnClickListener {
            data?.let { listener.onClickItem(it) }
        }
        data?.let {
            binding.imvProfileImage.loadImageProfile(it.profileImage)
            binding.tvUserName.text = it.displayName
            // The count text is always assigned, but it is shown only when publicEbooksCount is
            // not zero.
            binding.tvBooksNumber.text = it.publicEbooksCountForDisplay
            if (it.publicEbooksCount != 0) {
                binding.tvBooksNumber.visibleView()
            } else {
                binding.tvBooksNumber.goneView()
            }

            // A null isMembership is treated as false, which hides the badge.
            if (it.isMembership == true) {
                binding.btnShowBadge.visibleView()
            } else {
                binding.btnShowBadge.goneView()
            }
        }
    }

}
