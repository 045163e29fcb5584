/*
 * Mutable, Serializable holder of explore filter criteria, so it can travel in an Intent or
 * Bundle; every field defaults to null.
 */
package co.obdedex.pinto.ui.explore.model

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType

import java.io.Serializable

data class UiExploreFilter(
    var anyPriceTypes: List<EbookPriceType>? = null,
    var anyTypes: List<EbookType>? = null,
    var gteRating: Double? = null,
    var ebookFileType: List<EbookFileType>? = null,
) : Serializable
