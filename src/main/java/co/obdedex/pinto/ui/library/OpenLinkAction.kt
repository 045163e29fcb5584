/*
 * Hands the given link string unchanged to the fragment's openLink.
 */
package co.obdedex.pinto.ui.library

class OpenLinkAction(
    private val fragment: LibraryMainComposableFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.openLink(it)
    }
}
