package co.obdedex.network.model.bundle

/**
 * One cart item to check: its id, retail type code and item type ("Ebook" or "Bundle").
 */
data class CheckingEbookAndBundleModelInput(
    val id: String,
    val retailTypeCode: String?,
    val itemType: String
)
