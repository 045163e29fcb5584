/*
 * Forwards a view-item model to GAEventManager, doing nothing when it is null.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.ga.GAEventManager

private fun logViewItemEvent(
    itemModel: GAEventManager.GAViewItemModel?,
    thirdParamIsntUsed: Void?
) {
    itemModel?.let { viewItem ->
        GAEventManager.logViewItemEvent(viewItem)
    }
}
