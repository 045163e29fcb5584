/*
 * Holds one ebook's reader data as mutable fields, all defaulting to empty strings except
 * productSetId, which defaults to null.
 */
package co.obdedex.pinto.ui.epub.model

data class EpubReaderModel(
    var ebookID: String = "",

    var fileName: String = "",

    var url: String = "",

    var title: String = "",

    var zipPassword: String = "",

    var encryptPassword: String = "",

    var category: String = "",

    var ebookCoverImage: String = "",

    var productSetId: String? = null,

    var writerUserId: String = ""
)
