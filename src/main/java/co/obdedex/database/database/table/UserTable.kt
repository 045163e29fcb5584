/*
 * Plain row pairing a numeric id with profile text and userId.
 */
package co.obdedex.database.database.table

data class UserTable(
    var id: Int = 0,
    var userProfile: String = "",
    var userId: String = "",
)
