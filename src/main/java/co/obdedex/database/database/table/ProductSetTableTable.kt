/*
 * Plain row holder whose only column, id, defaults to empty.
 */
package co.obdedex.database.database.table

data class ProductSetTableTable(
    var id: String = ""
)
