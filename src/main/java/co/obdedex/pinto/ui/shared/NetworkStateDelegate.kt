/*
 * Reports online status both as observable LiveData and as a suspending query.
 */
package co.obdedex.pinto.ui.shared

import androidx.lifecycle.LiveData

interface NetworkStateDelegate {
    val observeIsOnline: LiveData<Boolean>
    suspend fun getIsOnline(): Boolean
}
