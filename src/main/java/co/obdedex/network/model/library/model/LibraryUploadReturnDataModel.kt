package co.obdedex.network.model.library.model

/**
 * Holds three id strings and a deletion flag, defaulting to empty and false.
 */
data class LibraryUploadReturnDataModel(

        var id: String = "",

        var bookId: String = "",

        var ebookId: String = "",

        var isDeleted: Boolean = false
)
