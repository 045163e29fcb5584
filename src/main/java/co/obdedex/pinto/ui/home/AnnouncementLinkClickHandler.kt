/*
 * Adapts a link-click callback into a function object that forwards each URL unchanged.
 */
package co.obdedex.pinto.ui.home

internal class AnnouncementLinkClickHandler(
    private val onClickAnnouncement: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(linkUrl: String) {
        onClickAnnouncement.invoke(linkUrl)
    }
}
