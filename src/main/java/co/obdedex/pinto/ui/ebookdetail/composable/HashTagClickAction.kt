/*
 * Adapts a tag list and an index into a no-argument click callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.network.model.tag.TagModel

internal class HashTagClickAction(
    private val onClickHashtag: (String) -> Unit,
    private val data: List<TagModel>?,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // A null list still triggers the callback. A non-null list must contain index, or get
        // throws.
        data?.get(index)?.name.orEmpty().let(onClickHashtag)
    }
}
