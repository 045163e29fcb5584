/*
 * Builds one searchable chapter record for a reading-order link and appends it to
 * shareViewModel.listHtml. The title comes from the first table-of-contents entry whose decoded
 * href contains the link's decoded href, or from a placeholder link. Content is read from the
 * unpacked EPUB directory. Non-sample books try a decrypted read first, and if that throws, a
 * plain read is handled entirely inside the catch block. Every path that completes parses the HTML
 * with Jsoup on Dispatchers.Default and turns its header and paragraph elements into
 * ChildNoteModel entries.
 */
package com.obdedex.epubreader.fragment

import android.net.Uri
import com.obdedex.epubreader.decodeHtml
import com.obdedex.epubreader.extention.decodeUTF8
import com.obdedex.epubreader.model.ChildNoteModel
import com.obdedex.epubreader.model.SearchModel
import com.obdedex.epubreader.model.container.ContainerEpubDirectory
import com.obdedex.epubreader.util.FileHelper
import com.obdedex.epubreader.util.FileUtil1
import com.obdedex.epubreader.util.HtmlUtil
import com.obdedex.epubreader.util.parser.PubBox
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.readium.r2.shared.Link

internal suspend fun EpubReaderFragment.loadChapterJob(
    link: Link,
    pubBox: PubBox,
    index: Int
) {
    var htmlFile = ""
    val linkHref = link.href?.decodeUTF8()
    // Matching is by substring, so a link href "h1.html" also matches a TOC href "text/ch1.html".
    // When the link has no href, the empty string matches the first entry that has an href.
    val indexLink = pubBox.publication.tableOfContents.firstOrNull {
        it.href?.decodeUTF8()?.contains(
            linkHref ?: ""
        ) == true
    }
    // The placeholder keeps a non-null title and href for the records built below when no TOC
    // entry matches.
    val tocLink = indexLink ?: Link().apply {
        title = "ไม่มีหัวข้อ"
        href = linkHref
    }
    // Sample files are read without decryption; both branches add the chapter to listHtml.
    if (!fileName.contains("_sample")) {
        try {
            // Any other container type makes this cast throw, which the catch below turns into the
            // plain-read retry.
            val container = pubBox.container as ContainerEpubDirectory
            val fileDirectory = container.rootFile.rootPath + linkHref
            val uri = Uri.fromFile(File(fileDirectory))
            htmlFile = getHtmlContent(
                uri = uri,
                decrypt = true
            )
        } catch (e: Exception) {
            // Retry without expanding external files and index that content
            try {
                val container = pubBox.container as ContainerEpubDirectory
                val fileDirectory = container.rootFile.rootPath + linkHref
                val uri = Uri.fromFile(File(fileDirectory))
                val fallbackHtml = getHtmlContent(
                    uri = uri,
                    decrypt = false
                )
                val fallbackChapter = SearchModel().apply {
                    chapterNumber = index
                    title = tocLink.title ?: ""
                }
                val fallbackDocument = withContext(Dispatchers.Default) {
                    Jsoup.parse(fallbackHtml)
                }
                val (headers, paragraphs) = withContext(Dispatchers.Default) { loadElementPair(this, fallbackDocument) }
                fallbackChapter.html = fallbackDocument.body().toString().decodeHtml().toString()
                // Headers come first and paragraphs after, so siblingIndex follows that grouping
                // rather than document order; 2 headers and 3 paragraphs get indices 0–1 and 2–4.
                fallbackChapter.childNodes = ArrayList((headers.await() + paragraphs.await()).mapIndexed { siblingIndex, blockElement ->
                    ChildNoteModel().apply {
                        this.siblingIndex = siblingIndex
                        htmlText = blockElement.toString()
                        text = blockElement.text()
                        title = tocLink.title ?: ""
                        href = tocLink.href?.decodeUTF8() ?: ""
                        chapterNumber = index
                    }
                })
                shareViewModel.listHtml.add(fallbackChapter)
            } catch (e: CancellationException) {
                shareViewModel.jobSearchError.postValue(e.toString())
            } catch (e: Exception) {
                shareViewModel.bookError.postValue(e.toString())
            }
            // Returning here stops the shared code below from adding a second record for the same
            // chapter.
            return
        }
    } else {
        val container = pubBox.container as ContainerEpubDirectory
        val fileDirectory = container.rootFile.rootPath + linkHref
        // This branch has no catch, so read or parse errors here propagate to the caller.
        val bytesSample = FileHelper.getByteArrayFromFile(mActivity, Uri.fromFile(File(fileDirectory)), false)
        val contentSample = FileUtil1.readFile(bytesSample)
        htmlFile = HtmlUtil.getHtmlContent(
            mActivity,
            contentSample,
            shareViewModel.isEpubFullPageImages.value ?: false
        )
    }
    // Runs for a sample file and for a first read that succeeded; the fallback path returns above.
    val chapter = SearchModel().apply {
        chapterNumber = index
        title = tocLink.title ?: ""
    }
    val document = withContext(Dispatchers.Default) {
        Jsoup.parse(htmlFile)
    }
    // loadElementPair is given the withContext scope; both of its results are awaited before their
    // elements are numbered below.
    val (headers, paragraphs) = withContext(Dispatchers.Default) { loadElementPair(this, document) }
    chapter.html = document.body().toString().decodeHtml().toString()
    chapter.childNodes = ArrayList((headers.await() + paragraphs.await()).mapIndexed { siblingIndex, blockElement ->
        ChildNoteModel().apply {
            this.siblingIndex = siblingIndex
            htmlText = blockElement.toString()
            text = blockElement.text()
            title = tocLink.title ?: ""
            href = tocLink.href?.decodeUTF8() ?: ""
            chapterNumber = index
        }
    })
    shareViewModel.listHtml.add(chapter)
}
