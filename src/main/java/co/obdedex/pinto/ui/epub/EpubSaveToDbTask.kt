/*
 * Saves the reader's current ebook record and reading position to the ebook table.
 */
package co.obdedex.pinto.ui.epub

import co.obdedex.database.MyDatabase

class EpubSaveToDbTask(private val activity: EpubReaderActivity) {
    /**
     * Suspending, so it must run inside a coroutine; it reads the activity's fields at call time
     * and always tags the row as "epub".
     */
    suspend fun saveToDb()  {
        MyDatabase.database.ebookQuery().insertOrUpdateEpub2(
            activity.ebookID,
            "epub",
            activity.title,
            activity.fileName,
            activity.mEpubViewModel.url,
            activity.zipPassword,
            activity.encryptPassword,
            activity.ebookCoverImage,
            activity.epubSpineIndex,
            activity.epubSpineProgress,
        )
    }
}
