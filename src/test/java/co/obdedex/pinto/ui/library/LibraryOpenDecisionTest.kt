package co.obdedex.pinto.ui.library

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import co.obdedex.core.base.CallbackResult
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * How a tap in the library opens a book once the download work has stored its file: the EPUB
 * (e1) opens from its stored EPUB file, the PDF (e3) from its stored PDF file, and on the second
 * main tab a tap opens the book's detail instead.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryOpenDecisionTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun downloadedFilesOpenByTheirStoredType() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        SignedInLibrary.prepare(app, "e3")
        // The download work fetches each book's file with the input its reader gives it.
        for ((id, type) in listOf("e1" to "epub", "e3" to "pdf")) {
            // Before the download, a tap reports no stored book and carries the file URL the work
            // needs.
            val url = SignedInLibrary.tap(id) { it.intentHaveNoEBook }.ebookFiles.single().mainFileUrl
            // The name "<id>_<type>" is what the reader later opens, as the asserts below check.
            val input = workDataOf("ebookId" to id, "name" to "${id}_$type", "url" to url, "title" to id, "isPdf" to (type == "pdf"))
            runBlocking(Dispatchers.IO) { DownloadContentWorkManager(app, SignedInLibrary.workerParameters(input)).doWork() }
            // The type reaches the database after the work returns, so the test waits until the
            // use case reports it.
            SignedInLibrary.idleUntil {
                runBlocking { (GlobalContext.get().get<GetEBookFormDBUseCase>().execute(ebookId = id) as? CallbackResult.Success)?.data?.typeFormDB } == type
            }
        }

        assertEquals("e1_epub", SignedInLibrary.tap("e1") { it.intentEBookEPUB }.epubFileNameFormDB)
        assertEquals("e3_pdf", SignedInLibrary.tap("e3") { it.intentEBookPDF }.pdfFileNameFormDB)
        // On the second main tab the same book opens its detail even with a file stored.
        assertEquals("e1", SignedInLibrary.tap("e1", mainTab = 1) { it.intentEBookDetail }.id)
    }

    /** A download that the network cuts off is retried (the work runs again once connected); no file counts as stored. */
    @Test
    fun aDownloadCutOffIsRetried() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        SignedInLibrary.prepare(app, "e3")
        val url = SignedInLibrary.tap("e3") { it.intentHaveNoEBook }.ebookFiles.single().mainFileUrl
        // Stopped before the work runs, so the file request fails as a dropped connection would.
        server.stop()
        val input = workDataOf("ebookId" to "e3", "name" to "e3_pdf", "url" to url, "title" to "e3", "isPdf" to true)
        val result = runBlocking(Dispatchers.IO) { DownloadContentWorkManager(app, SignedInLibrary.workerParameters(input)).doWork() }
        assertEquals(ListenableWorker.Result.retry(), result)
    }
}
