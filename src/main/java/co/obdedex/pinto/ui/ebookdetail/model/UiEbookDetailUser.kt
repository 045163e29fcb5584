/*
 * Immutable holder for a user's profile picture, name, relation, deletion flag and ebook list.
 */
package co.obdedex.pinto.ui.ebookdetail.model

data class UiEbookDetailUser(
    val userProfilePicture: String,
    val userName: String,
    val userRelation: UiUserRelation,
    val isUserDeleted: Boolean,
    val ebooksOfUser: List<UiEbooksOfUser>,
)
