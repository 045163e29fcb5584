/*
 * Binds the section about an ebook's user: profile picture, display name, a follow or following
 * switch and a horizontal list of that user's ebooks. Click listeners are set once in init and
 * read mData, the item from the last fillData call, so they act on whatever is bound when tapped.
 * They do nothing for a deleted user. Book taps come back from the inner BookHorizontalAdapter
 * through onEbookUserClicked and, like the follow, unfollow and profile taps, go to the listener.
 */
package co.obdedex.pinto.ui.ebookdetail.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.databinding.ViewHolderEbookDetailUserBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.BookHorizontalAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.EbookDetailUserAdapter
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation
import com.obdedex.epubreader.R

class EbookDetailUserViewHolder(
    var binding: ViewHolderEbookDetailUserBinding,
    val listener: EbookDetailUserAdapter.EbookDetailAdapterListener
) : ItemViewHolder<UiEbookDetailUser>(binding.root),
    BookHorizontalAdapter.BookHorizontalAdapterListener {

    /**
     * Null until the first bind, so any click before then does nothing.
     */
    private var mData: UiEbookDetailUser? = null

    init {
        binding.btnFollow.setOnClickListener {
            // The return leaves the whole click handler, so a deleted user's row never reaches the
            // listener; the same check guards the other two handlers.
            mData?.let { data ->
                if (data.isUserDeleted) return@setOnClickListener
                listener.onClickedFollow()
            }
        }
        binding.btnFollowing.setOnClickListener {
            mData?.let { data ->
                if (data.isUserDeleted) return@setOnClickListener
                listener.onClickedUnfollow()
            }
        }
        binding.layoutLoginProfile.setOnClickListener {
            mData?.let { data ->
                if (data.isUserDeleted) return@setOnClickListener
                listener.onClickUserProfile()
            }
        }
    }

    override fun fillData(data: UiEbookDetailUser?, position: Int) {
        // Stored before any view change so the click handlers check this item's state.
        mData = data
        // A deleted user gets the default picture, the not-found label and the tertiary text
        // colour, and the follow switcher is hidden. The book list is emptied on this path.
        if (data?.isUserDeleted == true) {
            binding.imageLoginProfile.loadImageProfile(R.drawable.ic_default_profile)
            binding.tvDisplayName.text = context.resources.getString(core.R.string.user_not_found)
            binding.tvDisplayName.setTextColor(
                ContextCompat.getColor(
                    context,
                    core.R.color.warm_black_03_label_tertiary
                )
            )
            binding.viewFlipperUserProfile.goneView()
            adapter.submitList(listOf())
        } else {
            binding.imageLoginProfile.loadImageProfile(data?.userProfilePicture)
            binding.tvDisplayName.text = data?.userName
            // A new layout manager is made on each bind, while the adapter stays the same.
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvListBook.layoutManager = manager
            binding.rvListBook.adapter = adapter
            // Scheduled ebooks are dropped and each remaining one is copied with isClickable =
            // true; null data or a null list gives an empty list.
            adapter.submitData(
                data?.ebooksOfUser
                    ?.filter { it.ebookStatus != EbookStatus.Scheduled }
                    ?.map { it.copy(isClickable = true) }
                    ?: listOf()
            )
            // Only FOLLOWING and NONE show the flipper, with children 1 and 0; any other relation,
            // or null data, hides it.
            when (data?.userRelation) {
                UiUserRelation.FOLLOWING -> {
                    binding.viewFlipperUserProfile.visibleView()
                    binding.viewFlipperUserProfile.displayedChild = 1
                }
                UiUserRelation.NONE -> {
                    binding.viewFlipperUserProfile.visibleView()
                    binding.viewFlipperUserProfile.displayedChild = 0
                }
                else -> binding.viewFlipperUserProfile.goneView()
            }
        }
    }

    /**
     * Created once per holder with this holder as its listener, so book taps reach
     * onEbookUserClicked.
     */
    val adapter = BookHorizontalAdapter(this)

    fun cancelAllTimers() {
        adapter.cancelAllTimers()
    }

    /**
     * Book taps from the inner adapter are forwarded as user-book clicks.
     */
    override fun onEbookUserClicked(ebookId: String) {
        listener.onClickedUserBook(ebookId)
    }
}
