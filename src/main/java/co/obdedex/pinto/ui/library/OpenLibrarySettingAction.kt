/*
 * Callback that makes the main library fragment open its settings activity.
 */
package co.obdedex.pinto.ui.library

class OpenLibrarySettingAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openLibrarySettingActivity()
    }
}
