/*
 * Holds the mutable state of one library list entry for the UI and lets an existing instance take
 * on another instance's values in place. Because the receiver object is kept, anything holding a
 * reference to it sees the new values after updateFrom runs, without being handed a new object.
 */
package co.obdedex.pinto.ui.library.model

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.subModel.DownloadType
import java.util.UUID

/**
 * Being a data class, equals and hashCode cover every constructor property; since each is a var,
 * changing one while the object sits in a hash-based set or map alters its hash.
 */
data class UiLibraryItemModel (
    var productSetId: String?,
    var isProductSet : Boolean,
    var isHaveUpdate: Boolean,
    var coverImage: String,
    var title: String,
    var fileType : String?,
    var isHaveFile: Boolean = false,
    var badgeVol: Int,
    var productSetHasItemVol: Boolean,
    var writerForDisplay: String,
    var finished: Boolean = false,
    var readProgress:Int,
    var isPriceChange: Boolean = false,
    var productSetCount: Int = 0,
    var ebookCount :Int = 0,
    var googleOriginalPrice : Double = 0.0,
    var uuidOneTimeWorkRequest: UUID? = null,
    var isLoading: Boolean = false,
    var progress: Int = 0,

    var isRemove: Boolean = false,
    var isExample : Boolean = false,
    var downloadType: DownloadType? = null,
    var isShowCountDownPromotion : Boolean = false,
    var isProductSetFinished: Boolean = false,

    var ebookModel: EbookModel?,
)

/**
 * Assigns each of the 25 constructor properties from source, so the receiver then equals source; a
 * new constructor property is copied only if a line is added here.
 */
fun UiLibraryItemModel.updateFrom(source: UiLibraryItemModel) {
    productSetId = source.productSetId
    isProductSet = source.isProductSet
    isHaveUpdate = source.isHaveUpdate
    coverImage = source.coverImage
    title = source.title
    fileType = source.fileType
    isHaveFile = source.isHaveFile
    badgeVol = source.badgeVol
    productSetHasItemVol = source.productSetHasItemVol
    writerForDisplay = source.writerForDisplay
    finished = source.finished
    readProgress = source.readProgress
    isPriceChange = source.isPriceChange
    productSetCount = source.productSetCount
    ebookCount = source.ebookCount
    googleOriginalPrice = source.googleOriginalPrice
    uuidOneTimeWorkRequest = source.uuidOneTimeWorkRequest
    /**
     * Loading and progress state also come from source, so values set on the receiver are
     * replaced.
     */
    isLoading = source.isLoading
    progress = source.progress
    isRemove = source.isRemove
    isExample = source.isExample
    downloadType = source.downloadType
    isShowCountDownPromotion = source.isShowCountDownPromotion
    isProductSetFinished = source.isProductSetFinished
    /**
     * Only the reference is assigned, so both models then point to the same EbookModel instance.
     */
    ebookModel = source.ebookModel
}
