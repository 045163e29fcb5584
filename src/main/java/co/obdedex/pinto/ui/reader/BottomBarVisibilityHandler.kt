/*
 * Makes the bottom-bar bookmark and list controls visible together when the flag is false, and
 * hides both when it is true.
 */
package co.obdedex.pinto.ui.reader

class BottomBarVisibilityHandler(
    private val reader: PdfReaderActivity
) : (Boolean) -> Unit {

    override fun invoke(isHide: Boolean) {
        reader.binding.bottomBar.setVisibleBookmark(isHide.not())
        reader.binding.bottomBar.setVisibleList(isHide.not())
    }
}
