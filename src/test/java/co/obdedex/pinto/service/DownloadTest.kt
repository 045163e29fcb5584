package co.obdedex.pinto.service

import android.os.Bundle
import android.os.Parcel
import com.obdedex.epubreader.service.Download as EpubDownload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The progress broadcasts carry a Download as an extra; once the extras are parcelled it still reads back. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @After
    fun stop() = stopKoin() // the app started it

    @Test
    fun aDownloadReadsBackFromParcelledExtras() {
        val extras = Bundle().apply {
            putParcelable("download", Download().apply { progress = 40 })
            putParcelable("epubDownload", EpubDownload().apply { progress = 70 })
        }
        val parcel = Parcel.obtain()
        extras.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = parcel.readBundle(javaClass.classLoader)!!
        assertEquals(40, read.getParcelable<Download>("download")?.progress)
        assertEquals(70, read.getParcelable<EpubDownload>("epubDownload")?.progress)
        parcel.recycle()
    }
}
