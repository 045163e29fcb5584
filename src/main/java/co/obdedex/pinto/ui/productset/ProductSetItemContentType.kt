/*
 * Returns a content-type lookup that gives null for every index.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.productset.model.UiProductSetItem

fun createItemContentType(
    items: List<UiProductSetItem>
): ((Int) -> Any?) {
    return { items[it]; null }
}
