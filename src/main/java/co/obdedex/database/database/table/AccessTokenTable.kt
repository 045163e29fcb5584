package co.obdedex.database.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's tokens in `access_token`. The app keeps a single row with id 0.
 */
@Entity(tableName = "access_token")
data class AccessTokenTable(
    @PrimaryKey
    var id: Int = 0,
    var accessToken: String = "",
    var deviceToken: String = "",
    var facebookAccessToken: String = "",
)
