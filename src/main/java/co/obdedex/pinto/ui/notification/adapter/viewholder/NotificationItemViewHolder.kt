/*
 * Shows one notification row and reports taps on it. fillData stores the model in a field that the
 * root click listener reads, then runs five setters that work only from that stored model. Each
 * setter assigns every view it touches on every path, so a recycled row does not keep the text or
 * visibility of its previous item. Text layout follows the notification type, and the badge and
 * background follow the model's icon and read flag. The avatar depends on the default-profile
 * flag, and the thumbnail picks at most one of three cover slots.
 */
package co.obdedex.pinto.ui.notification.adapter.viewholder

import androidx.appcompat.content.res.AppCompatResources

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.NotificationAction
import co.obdedex.network.api.type.NotificationType
import co.obdedex.pinto.databinding.ViewHolderNotificationItemBinding
import co.obdedex.pinto.ui.notification.adapter.NotificationNoticeItemAdapter
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel

import core.R

class NotificationItemViewHolder(
    val binding: ViewHolderNotificationItemBinding,
    val listener: NotificationNoticeItemAdapter.NotificationNoticeInterface,
) : ItemViewHolder<UiNotificationItemModel>(binding.root) {

    /**
     * Null until the first fillData call; a tap before binding therefore reports null.
     */
    private var data: UiNotificationItemModel? = null

    init {
        // Registered once per holder, not per bind, and reads the data field at tap time, so one
        // listener serves every item this holder is reused for.
        binding.root.setOnClickListener {
            listener.onClickNoticeItem(data)
        }
    }

    override fun fillData(data: UiNotificationItemModel?, position: Int) {
        this.data = data
        setTextResource()
        setBadge()
        setBackground()
        setProfileImage()
        setThumbnail()
    }

    private fun setThumbnail() {
        // Every image view is hidden first, so a reused row never keeps the slot its previous item
        // showed; the branches below reveal at most one cover, plus the two shadows for a batch
        // ebook.
        binding.imvCover.goneView()
        binding.imvCoverProductSet.goneView()
        binding.imvMultiCover.goneView()
        binding.imvShadow1.goneView()
        binding.imvShadow2.goneView()
        if (data?.isShowThumbnail == true) {
            // Landscape thumbnails get radius 4 and portrait ones 8; for example, a landscape item
            // loads into imvCoverProductSet with radius 4.
            val bgRadius = if (data?.isThumbnaillandscape == true) 4 else 8
            if (data?.isThumbnaillandscape == true) {
                binding.imvCoverProductSet.visibleView()
                binding.imvCoverProductSet.loadImageRoundedCorners(
                    data?.notificationItem?.thumbnailImageUrl,
                    radius = bgRadius
                )
            } else {
                // The stacked multi-cover with shadows is used only when the item is a batch and
                // its action is PublishEbook; a batch with any other action falls back to the
                // single cover.
                if (data?.notificationItem?.isBatch == true && data?.notificationItem?.action == NotificationAction.PublishEbook) {
                    binding.imvMultiCover.visibleView()
                    binding.imvShadow1.visibleView()
                    binding.imvShadow2.visibleView()
                    binding.imvMultiCover.loadImageRoundedCorners(
                        data?.notificationItem?.thumbnailImageUrl,
                        radius = bgRadius
                    )
                } else {
                    binding.imvCover.visibleView()
                    binding.imvCover.loadImageRoundedCorners(
                        data?.notificationItem?.thumbnailImageUrl,
                        radius = bgRadius
                    )
                }
            }
        } else {
            // Repeats the hiding done at the top of the method; the shadows are already hidden by
            // that step.
            binding.imvCover.goneView()
            binding.imvCoverProductSet.goneView()
            binding.imvMultiCover.goneView()
        }
    }

    private fun setProfileImage() {
        // The bundled round logo is shown when the model asks for the default profile; otherwise
        // the remote icon URL is loaded, with null replaced by an empty string.
        if (data?.isShowDefaultProfile == true) {
            binding.mvProfile.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.logo_pinto_round)
            )
        } else {
            binding.mvProfile.loadImageProfile(
                data?.notificationItem?.iconImageUrl
                    ?: ""
            )
        }
    }

    private fun setTextResource() {
        // News rows show the actor, an optional second actor, and the title as the sub-line. Every
        // other type shows the title as the main line. The sub-line and description are hidden
        // when blank, and the second actor is hidden when absent.
        when (data?.notificationItem?.type) {
            NotificationType.News -> {
                binding.tvAction.text = data?.notificationItem?.actorName
                // Uses isNullOrEmpty, so a whitespace-only second actor name is still shown, while
                // subtitle and description use isNullOrBlank.
                if (data?.notificationItem?.otherActorName.isNullOrEmpty()) {
                    binding.tvActionOther.goneView()
                } else {
                    binding.tvActionOther.visibleView()
                    binding.tvActionOther.text = data?.notificationItem?.otherActorName
                }
                binding.tvSubAction.text = data?.notificationItem?.title
                // For News the sub-line is shown even when title is null or blank; only the other
                // branch hides it.
                binding.tvSubAction.visibleView()
                binding.tvDateTime.text = data?.dateStr
                if (data?.notificationItem?.description.isNullOrBlank()) {
                    binding.tvDescription.goneView()
                } else {
                    binding.tvDescription.text = data?.notificationItem?.description
                    binding.tvDescription.visibleView()
                }
            }

            else -> {
                binding.tvAction.text = data?.notificationItem?.title
                binding.tvActionOther.goneView()
                if (data?.notificationItem?.subTitle.isNullOrBlank()) {
                    binding.tvSubAction.goneView()
                } else {
                    binding.tvSubAction.text = data?.notificationItem?.subTitle
                    binding.tvSubAction.visibleView()
                }
                if (data?.notificationItem?.description.isNullOrBlank()) {
                    binding.tvDescription.goneView()
                } else {
                    binding.tvDescription.text = data?.notificationItem?.description
                    binding.tvDescription.visibleView()
                }
                binding.tvDateTime.text = data?.dateStr
            }
        }
    }

    private fun setBadge() {
        // Falls back to the announce icon when the model or its iconBadge is null.
        binding.mvNotificationType.setImageResource(data?.iconBadge ?: R.drawable.icon_notification_announce)
    }

    private fun setBackground() {
        // Only an explicit read == false gets the secondary fill; a null model, null item or null
        // read flag takes the base background.
        if (data?.notificationItem?.read == false) {
            binding.root.setBackgroundColor(context.getColor(R.color.paper_06_fill_secondary))
        } else {
            binding.root.setBackgroundColor(context.getColor(R.color.bg_base))
        }
    }
}
