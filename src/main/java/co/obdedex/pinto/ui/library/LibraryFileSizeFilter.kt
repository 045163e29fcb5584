/*
 * Filters library items down to those whose ebook has a size above 1000 as reported by FileUtil
 * for its ebook id. Each id's size is cached for the duration of one call, so duplicate items
 * sharing an ebook look it up once unless the lookup returned null.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.utils.FileUtil
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel

internal class LibraryFileSizeFilter(private val listUiLibraryItem: List<UiLibraryItemModel>) {

    fun filter(): MutableList<UiLibraryItemModel> {
        val uiLibraryItemModels: MutableList<UiLibraryItemModel> = mutableListOf()

        val cacheFileSizeUpdate: MutableMap<String, Int?> = mutableMapOf()
        val fileUtil = FileUtil()
        listUiLibraryItem.forEach { uiLib ->
            var isFileSizeValue = false

            // Items with no ebook model or no id skip this block and are always dropped.
            uiLib.ebookModel?.id?.let { ebookId ->
                if (cacheFileSizeUpdate[ebookId] == null) {
                    val fileSize = fileUtil.getSimpleFileSizeFromEbookId(ebookId)
                    cacheFileSizeUpdate[ebookId] = fileSize
                }

                // A null size becomes 0, which fails the threshold, so that item is excluded.
                val fileSize = cacheFileSizeUpdate[ebookId] ?: 0
                if (fileSize > 1000) {
                    isFileSizeValue = true
                }
            }
            if (isFileSizeValue) {
                uiLibraryItemModels.add(uiLib)
            }
        }

        return uiLibraryItemModels
    }
}
