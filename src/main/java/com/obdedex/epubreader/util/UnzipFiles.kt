package com.obdedex.epubreader.util

import java.io.File
import net.lingala.zip4j.ZipFile

/**
 * Unpacks a downloaded book archive (an EPUB zip) into a folder next to it.
 */
object UnzipFiles {

    fun unzip(zipFilePath: String, destDirectory: String) {
        // mkdirs returns false when the folder already exists, and extraction goes ahead either
        // way. zip4j throws a ZipException for a bad archive.
        File(destDirectory).mkdirs()
        ZipFile(zipFilePath).extractAll(destDirectory)
    }

    /**
     * For archives protected with a zip password; an archive without one unpacks as well.
     */
    fun unzipWithPassword(zipFilePath: String, destDirectory: String, password: String) {
        File(destDirectory).mkdirs()
        // zip4j throws a ZipException if the password does not fit the archive.
        ZipFile(zipFilePath, password.toCharArray()).extractAll(destDirectory)
    }
}
