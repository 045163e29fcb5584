/*
 * Picks a tag's name, shaped as a function so it can serve as a transform.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.network.model.tag.TagModel

private object TagNameSelector : (TagModel) -> CharSequence {
    override fun invoke(tag: TagModel): CharSequence = tag.name
}
