/*
 * Lists, deletes and measures downloaded book files kept under two roots: the app's internal files
 * directory and the directory returned by FileUtils.sdCardDirectory, which may be null. Book files
 * follow a naming scheme of an ebook id plus a suffix such as "_epub", "_sample_epub", ".ficepub"
 * or "_pdf.pdf", and the delete and size methods rebuild those names and look them up in both
 * roots. Most methods read the app context from Contextor.context and force it non-null, so it
 * must be set before they run. Directory entries are walked recursively by deleteSubFile and
 * getFolderSize. createImageFile is unrelated to books and makes an empty timestamped JPEG file.
 */
package co.obdedex.core.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import co.obdedex.core.Contextor
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Holds no state: each call reads Contextor.context or the Context it is given afresh, so any
 * instance behaves the same.
 */
class FileUtil {


    /**
     * Lists both roots concurrently, one async per directory, and awaitAll keeps their order, so
     * internal names come before sd card names. listOfNotNull drops a null sd card directory. The
     * result holds bare names, not paths, so a name present in both roots appears twice. There is
     * no isFile check here, so a directory whose name ends with a listed extension is included. An
     * empty extensions list yields no names.
     */
    suspend fun getAllEbookFiles(context: Context, extensions: List<String>): List<String> {
        return coroutineScope {
            listOfNotNull(context.filesDir, FileUtils.sdCardDirectory(context))
                .map { directory ->
                    async {
                        if (directory.exists() && directory.isDirectory) {
                            // listFiles returns null when the directory cannot be read, and the
                            // elvis turns that into an empty list instead of failing the whole
                            // await.
                            directory.listFiles { _, name ->
                                extensions.any { name.endsWith(it, ignoreCase = true) }
                            }?.map { it.name } ?: emptyList()
                        } else {
                            emptyList()
                        }
                    }
                }.awaitAll().flatten() // Flatten all lists of filenames into one
        }
    }

    /**
     * Returns names of regular files ending in ".epub" or ".ficepub", ignoring case, from the
     * internal root first and then the sd card root. For example, "42_epub.ficepub" is listed, but
     * the "42_epub" entry is not, because it has neither extension.
     */
    fun getEpubFiles(): List<String> {
        val files = mutableListOf<String>()
        // The "!!" throws NullPointerException when Contextor.context is unset, and nothing in
        // this method catches it.
        val internalDirectory = Contextor.context!!.filesDir
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)

        val epubExtensions = listOf(".epub", ".ficepub")

        files.addAll(getFilesWithExtensions(internalDirectory, epubExtensions))

        // When there is no sd card directory, only internal files are returned.
        if (sdCardDirectory != null) {
            files.addAll(getFilesWithExtensions(sdCardDirectory, epubExtensions))
        }

        return files
    }


    /**
     * Same order and rules as getEpubFiles, but with the single extension ".pdf".
     */
    fun getPdfFiles(): List<String> {
        val files = mutableListOf<String>()
        val internalDirectory = Contextor.context!!.filesDir
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)

        files.addAll(getFilesWithExtension(internalDirectory, ".pdf"))

        if (sdCardDirectory != null) {
            files.addAll(getFilesWithExtension(sdCardDirectory, ".pdf"))
        }

        return files
    }

    /**
     * Skips directories and returns names, not paths; a null listing gives an empty list.
     */
    private fun getFilesWithExtensions(directory: File, extensions: List<String>): List<String> {
        val filteredFiles = mutableListOf<String>()
        directory.listFiles()?.forEach { file ->
            if (file.isFile && extensions.any { ext -> file.name.endsWith(ext, ignoreCase = true) }) {
                filteredFiles.add(file.name)
            }
        }
        return filteredFiles
    }

    /**
     * Single-extension form of getFilesWithExtensions, with the same isFile and case-insensitive
     * rules.
     */
    private fun getFilesWithExtension(directory: File, extension: String): List<String> {
        val filteredFiles = mutableListOf<String>()
        directory.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(extension, ignoreCase = true)) {
                filteredFiles.add(file.name)
            }
        }
        return filteredFiles
    }
    /**
     * Runs every epub and pdf removal for the id in both roots. Each delete call catches its own
     * exceptions, so a missing or failing entry does not stop the ones after it.
     */
    fun deleteAllFile(id: String) {
        deleteEpubFile(id)
        deletePDFFile(id)
    }

    /**
     * For id "42" this targets "42_sample_epub", "42_epub", "42_sample_epub.ficepub" and
     * "42_epub.ficepub" in the internal root and again on the sd card. The names without an
     * extension are handled as directories when they are one.
     */
    fun deleteEpubFile(id: String) {
        deleteFile(id + "_sample_epub")
        deleteFile(id + "_epub")
        deleteFileFromSdCard(id + "_sample_epub")
        deleteFileFromSdCard(id + "_epub")
        deleteFile(id + "_sample_epub.ficepub")
        deleteFile(id + "_epub.ficepub")
        deleteFileFromSdCard(id + "_sample_epub.ficepub")
        deleteFileFromSdCard(id + "_epub.ficepub")
    }

    fun deletePDFFile(id: String) {
        deleteFile(id + "_sample_pdf.pdf")
        deleteFile(id + "_pdf.pdf")
        deleteFileFromSdCard(id + "_sample_pdf.pdf")
        deleteFileFromSdCard(id + "_pdf.pdf")
    }
    /**
     * Unlike deleteEpubFile and deletePDFFile, this only touches the internal root; sample copies
     * on the sd card are left in place.
     */
    fun deleteSampleFile(id: String) {
        deleteFile(id + "_sample_epub")
        deleteFile(id + "_sample_epub.ficepub")
        deleteFile(id + "_sample_pdf.pdf")
    }

    /**
     * Resolves fileName inside the internal files directory. A directory has its contents removed
     * through deleteSubFile, while a file goes to File.delete, which returns false without
     * throwing when the file does not exist, so a missing name is not logged. Only thrown
     * exceptions, such as the NullPointerException from an unset context, reach the log.
     */
    fun deleteFile(fileName: String) {
        try {
            val internalDirectory: File?
            val cw = Contextor.context
            internalDirectory = cw!!.filesDir
            val fileToDelete = File(internalDirectory, fileName)
            if (fileToDelete.isDirectory){
                deleteSubFile(fileToDelete.toString())
            }else{
                fileToDelete.delete()
            }
        } catch (ex: Exception) {
            Log.e("deleteFile", "File ID $fileName Not Found", ex)
        }
    }

    /**
     * Same as deleteFile, but resolved against the sd card directory.
     */
    fun deleteFileFromSdCard(fileName: String) {
        try {
            val sdCardDirectory: File?
            val cw = Contextor.context
            sdCardDirectory = FileUtils.sdCardDirectory(cw!!)
            val fileToDelete = File(sdCardDirectory, fileName)
            if (fileToDelete.isDirectory){
                deleteSubFile(fileToDelete.toString())
            }else{
                fileToDelete.delete()
            }
        } catch (ex: Exception) {
            Log.e("deleteFile", "File ID $fileName Not Found", ex)
        }
    }

    /**
     * Walks depth-first, clearing each subdirectory before deleting it, because File.delete fails
     * on a directory that still has entries. The "!!" on listFiles throws when uri is not a
     * readable directory; both delete methods above check isDirectory first and catch exceptions.
     */
    fun deleteSubFile(uri: String) {
        val dir = File(uri)
        val children = dir.listFiles()!!
        for (f in children) {
            if (f.isDirectory) deleteSubFile(f.toString())
            f.delete()
        }
    }

    /**
     * getFileStreamPath resolves the name inside the internal files directory only, and ".ficepub"
     * is appended here, so passing "42_epub" removes "42_epub.ficepub".
     */
    fun deleteZipFile(fileName: String) {
        try {
            val cw = Contextor.context
            val fileToDelete = cw!!.getFileStreamPath("$fileName.ficepub")
            fileToDelete.delete()
        } catch (ex: Exception) {
            Log.e("deleteFile", "ZipFile ID $fileName Not Found", ex)
        }
    }

    /**
     * Sums the packed ".ficepub" file and the unpacked "_epub" entry in both roots. A path that
     * does not exist adds 0, since File.length gives 0 for it and isDirectory is false. Null comes
     * back only when a lookup throws, for example when the context is unset. toInt keeps only the
     * low 32 bits of the Long total, so totals above Int.MAX_VALUE bytes do not come back as their
     * byte count.
     */
    fun getEpubFileSizeFromEbookId(ebookId: String): Int? {

        var epubInternalDirectory: File? = null
        try {
            val cw = Contextor.context
            epubInternalDirectory = cw!!.getFileStreamPath("${ebookId}_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubUnzipInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubUnzipInternalDirectory = cw!!.getFileStreamPath("${ebookId}_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        var epubSdCardUnzipDirectory: File?
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)
        try {
            epubSdCardUnzipDirectory = File(sdCardDirectory, "${ebookId}_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubSdCardDirectory: File?
        try {
            epubSdCardDirectory = File(sdCardDirectory, "${ebookId}_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        return (getFolderSize(epubInternalDirectory) + getFolderSize(epubUnzipInternalDirectory) + getFolderSize(
            epubSdCardUnzipDirectory
        ) + getFolderSize(epubSdCardDirectory)).toInt()
    }

    /**
     * Same four-path sum as getEpubFileSizeFromEbookId, using the "_sample_epub" names.
     */
    fun getSampleEpubFileSizeFromEbookId(ebookId: String): Int? {

        var epubInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubInternalDirectory = cw!!.getFileStreamPath("${ebookId}_sample_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubUnzipInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubUnzipInternalDirectory = cw!!.getFileStreamPath("${ebookId}_sample_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        var epubSdCardUnzipDirectory: File?
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)
        try {
            epubSdCardUnzipDirectory = File(sdCardDirectory, "${ebookId}_sample_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubSdCardDirectory: File?
        try {
            epubSdCardDirectory = File(sdCardDirectory, "${ebookId}_sample_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        return (getFolderSize(epubInternalDirectory) + getFolderSize(epubUnzipInternalDirectory) + getFolderSize(
            epubSdCardUnzipDirectory
        ) + getFolderSize(epubSdCardDirectory)).toInt()
    }

    /**
     * Adds only the "_pdf.pdf" file from each root.
     */
    fun getPdfFileSizeFromEbookId(ebookId: String): Int? {

        var pdfInternalDirectory: File?
        try {
            val cw = Contextor.context
            pdfInternalDirectory = cw!!.getFileStreamPath("${ebookId}_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }


        var pdfSdCardDirectory: File?
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)
        try {
            pdfSdCardDirectory = File(sdCardDirectory, "${ebookId}_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }


        return (getFolderSize(pdfInternalDirectory) + getFolderSize(pdfSdCardDirectory)).toInt()
    }

    /**
     * Adds six paths, the packed and unpacked epub and the pdf in each root. This equals
     * getEpubFileSizeFromEbookId plus getPdfFileSizeFromEbookId for the same id.
     */
    fun getFileSizeFromEbookId(ebookId: String): Int? {

        var epubInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubInternalDirectory = cw!!.getFileStreamPath("${ebookId}_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubUnzipInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubUnzipInternalDirectory = cw!!.getFileStreamPath("${ebookId}_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }
        var pdfInternalDirectory: File?
        try {
            val cw = Contextor.context
            pdfInternalDirectory = cw!!.getFileStreamPath("${ebookId}_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }

        var epubSdCardUnzipDirectory: File?
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)
        try {
            epubSdCardUnzipDirectory = File(sdCardDirectory, "${ebookId}_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubSdCardDirectory: File?
        try {
            epubSdCardDirectory = File(sdCardDirectory, "${ebookId}_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        var pdfSdCardDirectory: File?
        try {
            pdfSdCardDirectory = File(sdCardDirectory, "${ebookId}_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }

        return (getFolderSize(epubInternalDirectory) + getFolderSize(epubUnzipInternalDirectory) + getFolderSize(
            pdfInternalDirectory
        ) + getFolderSize(
            epubSdCardUnzipDirectory
        ) + getFolderSize(epubSdCardDirectory) + getFolderSize(pdfSdCardDirectory)).toInt()
    }

    /**
     * Sample counterpart of getFileSizeFromEbookId. For id "7" it sums "7_sample_epub.ficepub",
     * "7_sample_epub" and "7_sample_pdf.pdf" in both roots.
     */
    fun getSimpleFileSizeFromEbookId(ebookId: String): Int? {

        var epubInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubInternalDirectory = cw!!.getFileStreamPath("${ebookId}_sample_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubUnzipInternalDirectory: File?
        try {
            val cw = Contextor.context
            epubUnzipInternalDirectory = cw!!.getFileStreamPath("${ebookId}_sample_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }
        var pdfInternalDirectory: File?
        try {
            val cw = Contextor.context
            pdfInternalDirectory = cw!!.getFileStreamPath("${ebookId}_sample_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }

        var epubSdCardUnzipDirectory: File?
        val sdCardDirectory = FileUtils.sdCardDirectory(Contextor.context!!)
        try {
            epubSdCardUnzipDirectory = File(sdCardDirectory, "${ebookId}_sample_epub.ficepub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub.epub Not Found", e)
            return null
        }

        var epubSdCardDirectory: File?
        try {
            epubSdCardDirectory = File(sdCardDirectory, "${ebookId}_sample_epub")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_epub Not Found", e)
            return null
        }

        var pdfSdCardDirectory: File?
        try {
            pdfSdCardDirectory = File(sdCardDirectory, "${ebookId}_sample_pdf.pdf")
        } catch (e: Exception) {
            Log.e("deleteFile", "${ebookId}_pdf.pdf Not Found", e)
            return null
        }

        return (getFolderSize(epubInternalDirectory) + getFolderSize(epubUnzipInternalDirectory) + getFolderSize(
            pdfInternalDirectory
        ) + getFolderSize(
            epubSdCardUnzipDirectory
        ) + getFolderSize(epubSdCardDirectory) + getFolderSize(pdfSdCardDirectory)).toInt()
    }

    /**
     * Looks in the internal root only and returns a label from getFolderSizeLabel. On any
     * exception it returns the initial "0KB", which is spelled differently from the "Kb" and "Mb"
     * labels, so callers comparing strings must expect both forms.
     */
    fun getFileSize(fileName: String): String {
        var size: String = "0KB"
        try {

            var fileToDelete: File? = null
            try {
                val cw = Contextor.context
                fileToDelete = cw!!.getFileStreamPath(fileName)
            } catch (e: Exception) {
                Log.e("deleteFile", "File ID $fileName Not Found", e)
                return size
            }
            size = getFolderSizeLabel(fileToDelete!!)
        } catch (e: Exception) {
            Log.e("deleteFile", "File ID $fileName Not Found", e)
        }
        return size
    }

    /**
     * Adds file lengths recursively. A null argument or a missing path gives 0. When a directory
     * cannot be listed, the "!!" throws. getFileSize catches that, but the ...FromEbookId methods
     * call this outside their try blocks, so it reaches their callers.
     */
    private fun getFolderSize(f: File?): Long {
        var size: Long = 0
        if (f == null) return 0

        if (f.isDirectory) {
            for (file in f.listFiles()!!) {
                size += getFolderSize(file)
            }
        } else {
            size = f.length()
        }
        return size
    }

    /**
     * Uses integer division, so values are cut off, not rounded. For example, 5,242,880 bytes is
     * 5120 KiB, which is at least 1024, so it gives "5 Mb". 1,572,864 bytes is 1536 KiB, which
     * gives "1 Mb". 500,000 bytes gives "488 Kb", and anything under 1024 bytes gives "0 Kb".
     */
    private fun getFolderSizeLabel(f: File): String {
        var size = getFolderSize(f)

        if (size / 1024 >= 1024) {
            size = size / 1024 / 1024
            return "$size Mb"
        } else {
            size = size / 1024
            return "$size Kb"

        }
    }

    /**
     * File.createTempFile creates an empty file whose name is the prefix, a generated part and
     * ".jpg". The prefix holds a four-digit year, month and day, then a 24-hour time, formatted in
     * the default locale. getExternalFilesDir returns null when external storage is unavailable,
     * and createTempFile then uses the default temporary directory. An IOException is thrown if
     * the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )
    }
}
