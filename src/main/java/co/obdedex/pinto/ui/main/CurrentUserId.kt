/*
 * Returns the stored user id, or an empty string when none is set.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.database.database.UserProfile

suspend fun currentUserId(): String {
    return UserProfile.getUserId().orEmpty()
}
