/*
 * Pairs tags with an emptiness flag, which callers supply separately.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import co.obdedex.network.model.tag.TagModel

data class UiMainTagModel(
    val tags: List<TagModel>,
    val isEmptyTags: Boolean
)
