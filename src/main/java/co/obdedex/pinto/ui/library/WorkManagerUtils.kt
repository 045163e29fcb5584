package co.obdedex.pinto.ui.library

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

object WorkManagerUtils {

    /**
     * Check if WorkManager has been initialized
     */
    fun isWorkManagerInitialized(context: Context): WorkManager? {
        // WorkManager.getInstance throws IllegalStateException when it has not been initialized.
        // Here that becomes null instead of a crash.
        return try {
            // Try to access WorkManager instance
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Get WorkManager instance safely
     */
    fun getInstance(context: Context): WorkManager {
        // Initializes WorkManager only if getInstance failed, so an existing instance is never
        // initialized twice.
        return isWorkManagerInitialized(context) ?: reinitializeWorkManager(context)
    }

    /**
     * Try to reinitialize WorkManager
     */
    fun reinitializeWorkManager(context: Context): WorkManager {
        // Build WorkManager configuration
        val config = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()

        // Initialize WorkManager
        WorkManager.initialize(context, config)

        // Return the instance
        return WorkManager.getInstance(context)
    }
}
