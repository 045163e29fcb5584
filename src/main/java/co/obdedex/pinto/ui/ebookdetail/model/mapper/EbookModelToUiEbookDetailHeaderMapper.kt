/*
 * Turns an ebook model into the header state for an ebook detail screen, with labels for rating,
 * file type, price, savings and dates. Almost every field is read from Params.ebookModel. Each
 * missing value falls back to an empty string, "-", "0", false or an empty list, so a null model
 * still gives a complete header. Price state comes from EbookModelToPriceStateMapper, and the
 * savings amount also goes through EbookPriceStateToNetPriceMapper.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader
import java.util.Locale

object EbookModelToUiEbookDetailHeaderMapper : Mapper<EbookModelToUiEbookDetailHeaderMapper.Params, UiEbookDetailHeader> {

    data class Params(
        val ebookModel: EbookModel?,
        val ebookFromDB: EbookModel?,
        val ebookConnection: EbookConnection?
    )


    override fun map(from: Params): UiEbookDetailHeader {
        /**
         * ebookFromDB is used only for isSampleEbook, as a fallback when ebookModel is null. That
         * flag is true only when purchased is false, so it is false when both sources are null.
         */
        return UiEbookDetailHeader(
            ebookTitle = from.ebookModel?.title ?: "",
            isSampleEbook = (from.ebookModel ?: from.ebookFromDB)?.purchased == false,
            isAddedToWishlist = (from.ebookModel?.addedToWishlist)?:false,
            ebookCover = from.ebookModel?.coverImageUrl ?: "",
            // Rating is clamped to the range 0..5
            ebookRating = from.ebookModel?.rating?.let {
                when {
                    it < 0f -> 0f
                    it > 5f -> 5f
                    else -> it
                }
            } ?: 0f,
            ebookRatingLabel = from.ebookModel?.rating?.let {
                // The label shows one decimal, so 4.26 becomes "4.3" and 7 becomes "5.0", but a
                // negative rating or a missing one gives a plain "0". The format uses the default
                // locale, so the decimal separator can vary.
                when {
                    it < 0f -> "0"
                    it > 5f -> "%.1f".format(5f)
                    else -> "%.1f".format(it)
                }
            } ?: "0",
            ebookWriterName = from.ebookModel?.user?.displayName ?: "",
            ebookAuthorNames = from.ebookModel?.authorNames ?: mutableListOf(),
            ebookCategory = if (from.ebookModel?.category == null) mutableListOf() else mutableListOf(from.ebookModel?.category ?: TagModel()),
            isShowEbookCategory = from.ebookModel?.category != null,
            isShowOriginalLanguage = !from.ebookModel?.originalLanguage?.name.isNullOrBlank(),
            originalLanguage = from.ebookModel?.originalLanguage?.name ?: "",
            ebookDescription = from.ebookModel?.description ?: "",
            isShowBadgeNoSupportPurchaseEbook = from.ebookModel?.let {
                // The badge shows only for an unpurchased ebook with no googlePriceTier; a null
                // model gives false.
                !it.purchased && it.googlePriceTier == null
            } ?: false,
            totalPage = from.ebookModel?.pagesCount?.toString() ?: "0",
            fileType = when {
                // Scheduled ebooks use their declared ebookFileType, uppercased with Locale.ROOT;
                // other ebooks derive the label from their attached files.
                from.ebookModel?.status == EbookStatus.Scheduled ->
                    from.ebookModel?.ebookFileType?.uppercase(Locale.ROOT) ?: "-"
                else -> {
                    when {
                        // With no files the label is "-". With two or more files it is "EPUB/PDF"
                        // whatever their types, and with one file it is that file's type,
                        // uppercased.
                        from.ebookModel?.ebookFiles.isNullOrEmpty()-> "-"
                        (from.ebookModel?.ebookFiles?.size ?: 0) > 1 -> "EPUB/PDF"
                        else -> from.ebookModel?.ebookFiles?.get(0)?.type?.rawValue?.uppercase(Locale.getDefault()) ?: "-"
                    }
                }
            },
            priceCover = from.ebookModel?.coverPriceThb?.toInt()?.addComma() ?: "-",
            savingsAmount = from.ebookModel?.coverPriceThb?.let {
                // Savings are the cover price minus the net price for the current price state:
                // cover 199 and net 149 give 50. A null net price subtracts 0, so savings equal
                // the cover price, and a null cover price gives null savings.
                val state =EbookModelToPriceStateMapper().map(from.ebookModel)
                it.minus(EbookPriceStateToNetPriceMapper().map(state) ?: 0f)
            },
            publicDate = from.ebookModel?.publishedAt?.changeFormatToThaiFormat() ?: "-",
            publicDateHaveTime = if (from.ebookModel?.publishedAt?.changeFormatToThaiFormatHaveTime() == null) "-" else "${
                from.ebookModel?.publishedAt?.changeFormatToThaiFormatHaveTime()
            } น.",
            isbnNumber = from.ebookModel?.isbn ?: "-",
            ebookPriceState = EbookModelToPriceStateMapper().map(from.ebookModel),
            isWriterDeleted = from.ebookModel?.user?.deletedAt != null,
            productSetVol = from.ebookModel?.productSetVol,
            isPurchased = from.ebookModel?.purchased ?: false,
            isWriter = from.ebookModel?.isWriter ?: false,
            discountModel = from.ebookModel?.discount,
            translatorNames = from.ebookModel?.translatorNames ?: mutableListOf(),
            status = from.ebookModel?.status ?: EbookStatus.UNKNOWN__,
            userProfile = from.ebookModel?.user?.profileImage,
            isMembership = (from.ebookModel?.user?.isMembership)?:false
        )
    }
}
