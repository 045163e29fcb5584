package co.obdedex.pinto.ui.library.model.mapper

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** An EPUB read to 90% of its first chapter: a 5-chapter sample is 18% read, the 10-chapter book 9%. */
@RunWith(RobolectricTestRunner::class)
class LibraryEdgeModelToUiLibraryItemMapperTest {

    // The Application started Koin for this test; the next test's Application starts it again.
    @After
    fun stop() = stopKoin()

    /**
     * Spine index 0 at 90% is 0.9 of a chapter read. A sample divides that by its 5 sample
     * chapters (0.9 / 5 = 18%), and the full book by its 10 chapters (0.9 / 10 = 9%).
     */
    private fun progressAt(isExample: Boolean) = LibraryEdgeModelToUiLibraryItemMapper.map(
        LibraryEdgeModel(
            LibraryNodeModel(
                isExample = isExample, currentReadFileType = EbookFileType.Epub, epubSpineIndex = 0,
                epubSpineProgress = 90.0, epubChapterCount = 10, sampleChaptersCount = 5,
            )
        )
    ).readProgress

    @Test
    fun aSampleCountsItsOwnChaptersAsTheBookDoes() {
        assertEquals(18, progressAt(isExample = true))
        assertEquals(9, progressAt(isExample = false))
    }
}
