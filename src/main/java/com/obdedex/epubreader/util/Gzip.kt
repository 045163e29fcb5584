package com.obdedex.epubreader.util

import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * Gzip helpers for the encrypted chapter files, which are gzip-compressed text.
 */
object Gzip {

    /**
     * Throws an IOException if the bytes are not gzip. The text is always decoded as UTF-8.
     */
    fun decompress(compressed: ByteArray): String {
        return GZIPInputStream(ByteArrayInputStream(compressed)).use { stream ->
            String(stream.readBytes(), Charsets.UTF_8)
        }
    }
}
