package com.obdedex.epubreader.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Reads a chapter file of an unpacked book. An encrypted book keeps each chapter as "<file>.enc";
 * with decrypt set that file is read when there is one (its bytes still need FileUtil1.decrypt),
 * else the plain file, which the callers' plain-read fallback then takes.
 */
object FileHelper {

    @Throws(FileNotFoundException::class)
    fun getByteArrayFromFile(context: Context?, uri: Uri, decrypt: Boolean): ByteArray {
        // A URI without a path cannot name a file, so it fails like a missing one.
        val path = uri.path ?: throw FileNotFoundException(uri.toString())
        val file = if (decrypt && File("$path.enc").isFile) File("$path.enc") else File(path)
        // Throws rather than returning no bytes, so a missing chapter is told apart from an empty
        // one.
        if (!file.isFile) throw FileNotFoundException(file.path)
        return file.readBytes()
    }
}
