/*
 * Reads a chapter file, decrypts it with the fragment's key unless the path contains "_sample",
 * wraps it as HTML, and loads it into the web view on the main thread. If decryption fails, it
 * reads the file again as it is in sample mode. If that also fails, the error text is posted to
 * the shared view model and nothing is loaded.
 */
package com.obdedex.epubreader.fragment

import android.net.Uri

import com.obdedex.epubreader.extention.decodeUTF8
import com.obdedex.epubreader.util.FileHelper
import com.obdedex.epubreader.util.FileUtil1
import com.obdedex.epubreader.util.HtmlUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Load the HTML page.
 */
suspend fun ChapterEpubFragment.loadPageContent(chapterPath: String, mimeType: String) {
    val sampleMode = chapterPath.contains("_sample")

    // The bytes come from rootPath plus the decoded href. chapterPath only sets the sample flag
    // and the base URL.
    val fileUrl = rootPath + file?.href?.decodeUTF8().orEmpty()
    val fileUri = Uri.fromFile(File(fileUrl))

    val byteArrayOfData = FileHelper.getByteArrayFromFile(context, fileUri, !sampleMode)

    val pageContent = if (sampleMode) FileUtil1.readFile(byteArrayOfData)
    else {
        try {
            val plainContent = FileUtil1.decrypt(byteArrayOfData, this.key.orEmpty())
            FileUtil1.readFile(plainContent)
        } catch (e1: Exception) {
            try {
                // This retry passes false, the same flag value used in sample mode.
                FileUtil1.readFile(FileHelper.getByteArrayFromFile(context, fileUri, false))
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    shareViewModel.bookError.postValue(e.toString())
                }
                return
            }
        }
    }

    val htmlContent = HtmlUtil.getHtmlContent(
        context,
        pageContent,
        shareViewModel.isEpubFullPageImages.value ?: false
    )

    // Using "file:" plus chapterPath as the base URL lets relative links in the chapter resolve
    // against its location.
    withContext(Dispatchers.Main) {
        mWebview?.loadDataWithBaseURL(
            "file:" + chapterPath,
            htmlContent,
            mimeType,
            "UTF-8",
            null
        )
    }
}
