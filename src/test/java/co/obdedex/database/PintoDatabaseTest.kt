/*
 * Runs the app's Room database under Robolectric and saves rows through the access-token, ebook,
 * library and bookmark DAOs, checking each one as it is read back. The whole test body runs inside
 * runBlocking on Dispatchers.IO, so the blocking DAO calls run on an IO thread. After the test,
 * the static database and the Koin context started by the Application are both torn down.
 */
package co.obdedex.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.obdedex.core.Contextor
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.table.AccessTokenTable
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Opens the database the way the app does (MyDatabase, file "pinto-db") and saves a token, a
 * library item with its ebook and a bookmark through the DAOs, then reads them back. Room checks
 * the schema on create only when the file already holds a table, so the test leaves one there.
 */
@RunWith(RobolectricTestRunner::class)
class PintoDatabaseTest {

    @After
    fun closeDatabase() {
        // Closing the static instance and then nulling the field leaves no closed database behind
        // for the next test to find.
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        // The Application started Koin for this test; the next test's Application starts it again.
        stopKoin()
    }

    @Test
    fun savesAndReadsBackThroughTheDaos() = runBlocking(Dispatchers.IO) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Deleting the file first means each run starts from an empty file, whatever an earlier
        // run left there.
        context.deleteDatabase("pinto-db")
        // The leftover table is created through plain SQLite before Room opens the file. The use
        // block closes that handle, so Room is the only one holding the file open.
        context.openOrCreateDatabase("pinto-db", Context.MODE_PRIVATE, null).use { it.execSQL("CREATE TABLE leftover (x INTEGER)") }
        Contextor.setContext(context)
        MyDatabase.initDb()
        val db = MyDatabase.database

        db.accessQuery().insertAccess(AccessTokenTable(0, "token-1", "", ""))
        // The access token is read back through the AccessToken helper and then straight through
        // the DAO, so both paths must see the row saved with id 0.
        assertEquals("token-1", AccessToken.getAccessToken())
        // getAccess returns an Rx source; blockingGet waits for its value on the current IO
        // thread.
        assertEquals(listOf("token-1"), db.accessQuery().getAccess(0).blockingGet().map { it.accessToken })

        // The ebook row is saved before the library row whose ebookId is "e1". getEbookOneItem
        // then returns both, with the title available through ebookLibraryTable.
        db.ebookQuery().insertEbook(EbookTable(id = "e1", ebook_title = "Moonlit Bread"))
        db.libraryQuery().insertItem(
            LibraryTable(
                id = "l1", ebookId = "e1", activatedAt = 10L, createAt = 5L, updatedAt = 10L,
                epubProgressUpdatedAt = null, pdfPageProgressUpdatedAt = null,
                currentReadFileTypeUpdatedAt = null, finishedUpdatedAt = null, readAt = null,
                purchasedAt = null, needSync = "true", currentReadFileType = "Pdf", pdfPageProgress = 7,
                isExample = false, syncedAt = null, archiveUpdatedAt = null
            )
        )
        val item = db.libraryQuery().getEbookOneItem("e1")
        assertEquals("l1", item.libraryTable.id)
        assertEquals(7, item.libraryTable.pdfPageProgress)
        assertEquals("Moonlit Bread", item.ebookLibraryTable?.ebook_title)
        // needSync was saved as the string "true", and this one item is what getNeedSyncItem must
        // return.
        assertEquals(listOf("e1"), db.libraryQuery().getNeedSyncItem().map { it.libraryTable.ebookId })

        db.BookmarkQuery().insertBookmark(
            BookmarkTable(name = "Chapter 1", ebookId = "e1", ebookFileType = 0, position = 12.0, isDeleted = false, updateAt = 1L)
        )
        // single() fails unless the query returns exactly one bookmark. It also gives the
        // generated id that the update and the later check use.
        val saved = db.BookmarkQuery().getBookmarksPdfByEbookId("e1").single()
        assertEquals("Chapter 1", saved.name)
        // After this update, with true and 2L, the bookmark no longer appears in the PDF list but
        // does appear among the bookmarks that need syncing.
        db.BookmarkQuery().updateBookmark(saved.id, true, 2L)
        assertEquals(emptyList<BookmarkTable>(), db.BookmarkQuery().getBookmarksPdfByEbookId("e1"))
        assertEquals(listOf(saved.id), db.BookmarkQuery().getBookmarksNeedSync().map { it.id })

        db.libraryQuery().deleteEbookByID("e1")
        assertEquals(0, db.libraryQuery().getNumberOfEbookForDelete("e1"))
    }
}
