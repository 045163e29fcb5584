/*
 * Asks FileUtil for the downloaded files matching the .epub, .ficepub and .pdf extensions, then
 * returns the id prefix of each file name and logs both lists.
 */
package co.obdedex.pinto.ui.library

import android.util.Log
import co.obdedex.core.Contextor
import co.obdedex.core.utils.FileUtil

internal class EbookListDownloadedLoader {
    suspend operator fun invoke(): List<String> {
        val list = listOf(".epub", ".ficepub", ".pdf")
        val fileList =
            FileUtil().getAllEbookFiles(Contextor.context!!, list)
        Log.d("file List", fileList.toString())
        // File names start with the ebook id followed by "_"
        val ebookIds = fileList.map { it.substringBefore("_") }
        Log.d("file List ebookIds", ebookIds.toString())

        return ebookIds
    }
}
