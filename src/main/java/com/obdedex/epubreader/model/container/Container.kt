package com.obdedex.epubreader.model.container

/**
 * Where a parsed book's files are read from.
 */
interface Container {
    /**
     * The parser sets rootFilePath and mimetype on this after reading container.xml.
     */
    var rootFile: RootFile

    /** The bytes of a file of the book, by its path from the book's root. */
    fun data(relativePath: String): ByteArray
}

/**
 * rootPath is the book's folder (ending with a separator); rootFilePath the package document's
 * path inside it, as container.xml names it.
 */
class RootFile(
    var rootPath: String = "",
    var rootFilePath: String = "",
    var mimetype: String = ""
)
