/*
 * Stateless helpers for reading an EPUB package. parseSpine turns the spine into an ordered idref
 * list, which parseResources takes as spintId to pick matching manifest items. readTableOfContent
 * loads the TOC from a folder next to the book file. decrypt decompresses with Gzip and then runs
 * AES/GCM with a key derived from md5. sdCardDirectory is independent of the others and picks a
 * storage directory.
 */
package com.obdedex.epubreader.util

import android.content.Context
import android.os.Environment
import android.util.Log
import com.obdedex.epubreader.model.EpubSpineModel.EPubSpineItem
import com.obdedex.epubreader.model.EpubSpineModel.EPubSpineModel
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex
import org.readium.r2.shared.Link
import org.readium.r2.shared.parser.xml.Node
import org.readium.r2.shared.parser.xml.XmlParser

object FileUtil1 {

    /**
     * Sizes the buffer from available() and does one read, so the string holds only the bytes that
     * single read returned.
     */
    @Throws(IOException::class)
    fun readFile(file: File): String {
        val inputStream = FileInputStream(file)
        val buffer = ByteArray(inputStream.available())
        val size = inputStream.read(buffer)
        inputStream.close()
        return String(
            buffer, 0, size, charset = Charsets.UTF_8
        )
    }

    fun readFile(byte: ByteArray): String {
        val size = byte.size
        return String(
            byte, 0, size, charset = Charsets.UTF_8
        )
    }


    /**
     * Collects the idref of each itemref child in document order and silently drops any itemref
     * that has no idref. An empty spine only logs a warning and yields an empty list.
     */
    fun parseSpine(spine: Node): List<String> {
        val spineElements = spine["itemref"]!!
        var spineIds = mutableListOf<String>()
        if (spineElements.isEmpty())
            Log.d("Warning", "Spine has no children elements")
        for (element in spineElements){
            val properties = element.attributes["properties"]?.split(" ")
            val isLinear = element.attributes["linear"]?.lowercase()
            // A linear value that lowercases to an empty string skips the item. A missing
            // attribute gives null, so the item is kept.
            if (isLinear == ""){
                continue
            }
            element.attributes["idref"]?.let { spineIds.add(it) }
        }
        return spineIds
    }

    /**
     * Walks manifest items in manifest order, not spintId order, and keeps those whose chosen
     * attribute is in spintId. With no items it returns the model untouched.
     */
    fun parseResources(
        manifest: Node,
        spintId: List<String>,
        isToc: Boolean
    ): EPubSpineModel {
        var epubSpineModel = EPubSpineModel()
        var epubSpineItemList = mutableListOf<EPubSpineItem>()
        var items = manifest["item"]!!
        if (items.isEmpty())
            return epubSpineModel
        for (element in items) {
            if (isToc) {
                // The whole properties value must equal a spintId entry, so a multi-word
                // properties string matches only if it is listed verbatim.
                if (element.attributes["properties"]!=null && spintId.contains(element.attributes["properties"])) {
                    val epub = EPubSpineItem()
                    epub.bookId = element.attributes[""]!!
                    epub.href = element.attributes["href"]!!
                    epubSpineItemList.add(epub)
                }
            } else {
                if (element.attributes[""] != null && spintId.contains(element.attributes[""]))

                {
                    val epub = EPubSpineItem()
                    epub.bookId = element.attributes[""]!!
                    epub.href = element.attributes["href"]!!
                    epubSpineItemList.add(epub)
                }
            }
        }
        epubSpineModel.items = epubSpineItemList
        return epubSpineModel
    }

    /**
     * Returns null when the TOC file is missing or when the parsed list has fewer than two links.
     * Other exceptions propagate.
     */
    fun readTableOfContent(
        location: String,
        file: File,
        fileName: String
    ): List<Link>? {
        var links: MutableList<Link>? = null
        try {
            val xmlFile = XmlParser()
            // Example: file /data/book.epub, fileName "book" and location "OEBPS/toc.ncx" give
            // /data/book/OEBPS/toc.ncx.
            val tocFile = File(file.parent + "/" + fileName + "/" + location)
            xmlFile.parseXml(stream = tocFile.inputStream())
            val data = NCXParser().tableOfContents(xmlFile)
            if (data.size > 1) {
                links = data
            }
        } catch (e: FileNotFoundException) {
        }

        return links
    }

    /**
     * Only wraps the path; nothing checks that the file exists.
     */
    fun readHtml(localtion: String): File {
        return File(localtion)
    }

    fun md5(input: String):String {
        try {
            val md = MessageDigest.getInstance("")
            val digest = md.digest(input.toByteArray())
            // Formats each byte as two unsigned hex digits, e.g. 10 as 0a and -1 as ff, then
            // upper-cases the whole string.
            return digest.fold("", { str, it -> str + "%02x".format(it)}).uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Expects the decompressed text to split into at least three dot-separated hex parts. Part 1
     * becomes the IV, and parts 0 and 2 are joined in that order as cipher input. Missing parts,
     * bad hex or a failed GCM check in doFinal all throw.
     */
    @Throws(Exception::class)
    fun decrypt(encrypted:ByteArray, key:String): ByteArray {
        var str= Gzip.decompress(encrypted)
        var strArray = str.split(".")
        var value1:ByteArray= Hex.decodeHex(strArray[1].toCharArray())
        var password = md5(key)
        var value2= Hex.decodeHex(strArray[0].toCharArray())
        var value3=Hex.decodeHex(strArray[2].toCharArray())
        // The key bytes are the characters of the md5 hex string, not the raw digest.
        var secretKey= SecretKeySpec(password.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        GCMParameterSpec(128, value1, 0, value1.size)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(value1))
        var output = cipher.doFinal(value2+value3)
        return output
    }

    // Returns the first mounted, removable external files directory, or null
    fun sdCardDirectory(context: Context): File? {

        // getExternalFilesDirs may hold null entries for unavailable volumes, which is why both
        // loops skip nulls.
        val files = context.getExternalFilesDirs(null)

        try {
            for (file in files) {
                if (file == null) continue
                val sdStateString = Environment.getExternalStorageState(file)
                val readWriteSD = Environment.MEDIA_MOUNTED == sdStateString
                // isExternalStorageRemovable throws IllegalArgumentException for a path that is
                // not on a storage device, and that exception switches to the fallback loop.
                val isRemovableSD = Environment.isExternalStorageRemovable(file)
                if (readWriteSD && isRemovableSD) {
                    return file
                }
            }
        } catch (e: Exception) {

            // Fall back to the first mounted directory
            for (file in files) {
                if (file == null) continue
                val sdStateString = Environment.getExternalStorageState(file)
                val readWriteSD = Environment.MEDIA_MOUNTED == sdStateString
                if (readWriteSD) {
                    return file
                }
            }
        }
        // The fallback runs only after an exception, so a first loop that finishes without a match
        // lands here directly.
        return null
    }
}
