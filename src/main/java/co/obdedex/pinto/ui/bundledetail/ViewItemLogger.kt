/*
 * Logs a view-item analytics event when a model is given; a null model logs nothing and returns
 * null, and the Void? argument is never read.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.ga.GAEventManager
import co.obdedex.core.ga.GAEventManager.GAViewItemModel

private object ViewItemLogger :
    (GAViewItemModel?, Void?) -> Unit? {
    override fun invoke(viewItemModel: GAViewItemModel?, nothing: Void?): Unit? =
        viewItemModel?.let {
            GAEventManager.logViewItemEvent(it)
        }
}
