/*
 * Builds the tag section model from an ebook's tags.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel

object EbookModelToUiMainTagModelMapper : Mapper<EbookModel?, UiMainTagModel> {

    override fun map(from: EbookModel?): UiMainTagModel {
        // A null ebook or null tags yields an empty list but an empty flag of false; only a
        // present, empty tag list sets the flag true.
        return UiMainTagModel(
            from?.tags ?: arrayListOf<TagModel>(),
            from?.tags?.isEmpty() ?: false
        )
    }
}
