/*
 * Builds the user section of an ebook detail screen from a UserModel: profile picture, name,
 * follow relation, deletion flag and the user's other ebooks. The constructor values ebookId and
 * isHideLabelPriceOnlyWeb are passed unchanged to EbookModelToUiEbookOfUserMapper for each listed
 * ebook.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation

class EbookModelToUiEbookDetailUserMapper(
    val ebookId: String,
    private val isHideLabelPriceOnlyWeb : Boolean
) : Mapper<UserModel, UiEbookDetailUser> {
    override fun map(from: UserModel): UiEbookDetailUser {
        return UiEbookDetailUser(
            userProfilePicture = from.profileImage ?: "",
            userName = from.displayName ?: "",
            userRelation = mapUserRelation(from),
            isUserDeleted = from.deletedAt != null,
            ebooksOfUser = from.ebookList.edges?.map {
                // A new item mapper is built for each edge. An edge with no ebookModel is mapped
                // from a default EbookModel, and a null edge list gives an empty list.
                EbookModelToUiEbookOfUserMapper(ebookId, isHideLabelPriceOnlyWeb).map(
                    it.ebookModel ?: EbookModel()
                )
            } ?: listOf()
        )
    }

    private fun mapUserRelation(from: UserModel): UiUserRelation {
        // Any relation other than None, Following or Self falls to NONE.
        return when (from.relation) {
            UserRelation.None -> UiUserRelation.NONE
            UserRelation.Following -> UiUserRelation.FOLLOWING
            UserRelation.Self -> UiUserRelation.SELF
            else -> UiUserRelation.NONE
        }
    }


}
