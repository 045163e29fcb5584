/*
 * Adapts a one-argument URL callback to Function1, forwarding each clicked link URL unchanged.
 */
package co.obdedex.pinto.ui.library.composable

@JvmInline
private value class AnnouncementLinkListener(private val onClickAnnouncement: (
    announcementUrl: String
) -> Unit) : Function1<String, Unit> {
    override fun invoke(linkUrl: String) {
        onClickAnnouncement.invoke(linkUrl)
    }
}
