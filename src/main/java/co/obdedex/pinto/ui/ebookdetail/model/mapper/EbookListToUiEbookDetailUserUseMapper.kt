/*
 * Builds the ebook-detail view of a user from a pair of that user and their ebooks, turning null
 * name and picture into empty strings and flagging deletion when deletedAt is set.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation

class EbookListToUiEbookDetailUserUseMapper(val ebookId: String, private val isHideLabelPriceOnlyWeb: Boolean) : Mapper<Pair<UserModel, List<EbookModel>>, UiEbookDetailUser> {

    override fun map(from: Pair<UserModel, List<EbookModel>>): UiEbookDetailUser {
        return UiEbookDetailUser(
            userProfilePicture = from.first.profileImage ?: "",
            userName = from.first.displayName ?: "",
            userRelation = mapUserRelation(from.first),
            isUserDeleted = from.first.deletedAt != null,
            ebooksOfUser = from.second.map {
                // Each ebook gets its own mapper with this ebookId and flag; order is kept, and an
                // empty list gives an empty result.
                EbookModelToUiEbookOfUserMapper(ebookId, isHideLabelPriceOnlyWeb).map(it)
            }
        )
    }

    /**
     * Only Self and Following carry over; any other value maps to NONE.
     */
    private fun mapUserRelation(from: UserModel) =
        when (from.relation) {
            UserRelation.Self -> UiUserRelation.SELF
            UserRelation.Following -> UiUserRelation.FOLLOWING
            else -> UiUserRelation.NONE
        }
}
