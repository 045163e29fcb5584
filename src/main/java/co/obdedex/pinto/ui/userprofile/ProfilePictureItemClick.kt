/*
 * Mirrors CoverPictureItemClick but clears the activity's isCoverImage flag before opening the
 * gallery or camera for the chosen source.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.pinto.view.bottomdialog.userprofile.SelectPictureBottomDialog

class ProfilePictureItemClick(private val activity: UserProfileActivity) : SelectPictureBottomDialog.OnItemClick {

    override fun album() {
        activity.isCoverImage = false
        activity.pickFromGallery()
    }

    override fun camera() {
        activity.isCoverImage = false
        activity.callCamera()
    }
}
