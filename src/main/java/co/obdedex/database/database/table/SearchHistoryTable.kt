/*
 * Holds one search entry, stamped by default with creation epoch seconds.
 */
package co.obdedex.database.database.table

import java.time.Instant

data class SearchHistoryTable(
    var id: Int = 0,
    var content: String = "",
    var createAt: Long = Instant.now().epochSecond,
)
