/*
 * Pairs a selected library row with its ebook row, which may be null.
 */
package co.obdedex.database.database.model

import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTableForSelect

data class LibraryTableModel(
    val libraryTable: LibraryTableForSelect,
    val ebookLibraryTable: EbookTable?,
)
