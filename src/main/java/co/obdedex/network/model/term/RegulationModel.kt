/*
 * Holds two nullable regulation items and content that defaults to a new ContentRawState.
 */
package co.obdedex.network.model.term

import co.obdedex.network.model.contentrawstate.ContentRawState

data class RegulationModel (
        var regulationTOC: RegulationItem? = null,
        var regulationPrivacy: RegulationItem? = null,
        var content: ContentRawState = ContentRawState()
)
