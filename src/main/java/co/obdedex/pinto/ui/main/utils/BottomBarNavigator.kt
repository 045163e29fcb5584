/*
 * Keeps one process-wide library flag, read and written through plain accessors.
 */
package co.obdedex.pinto.ui.main.utils

object BottomBarNavigator {

    private var isShowLibrary: Boolean = false

    fun setIsShowLibrary(isShow: Boolean) {
        isShowLibrary = isShow
    }

    fun getIsShowLibrary(): Boolean {
        return isShowLibrary
    }
}
