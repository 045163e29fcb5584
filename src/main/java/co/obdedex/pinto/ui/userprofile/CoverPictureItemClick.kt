/*
 * Forwards album and camera choices to the activity's gallery or camera call, first setting its
 * isCoverImage flag to true.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.pinto.view.bottomdialog.userprofile.SelectPictureBottomDialog

class CoverPictureItemClick(private val activity: UserProfileActivity) : SelectPictureBottomDialog.OnItemClick {

    override fun album() {
        activity.isCoverImage = true
        activity.pickFromGallery()
    }

    override fun camera() {
        activity.isCoverImage = true
        activity.callCamera()
    }
}
