/*
 * Marks local library rows as synced with one upload result and writes each row back to the
 * database.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.table.LibraryTable
import co.obdedex.network.model.library.model.LibraryUploadReturnDataModel

/**
 * A null row list skips all updates.
 */
internal fun updateLibraryRows(
    itemRow: List<LibraryTable>?,
    datum: LibraryUploadReturnDataModel,
) = itemRow?.forEach { row ->
    row.id = datum.id
    // The flag is written as text, not as a Boolean.
    row.needSync = "false"
    row.delete = datum.isDeleted
    row.syncedAt = DateTimeJava8.currentTimeZoneLondon
    MyDatabase.database?.libraryQuery()?.updateItem(row)
}
