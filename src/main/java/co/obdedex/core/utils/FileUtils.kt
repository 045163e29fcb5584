/*
 * Finds the app's first external files directory that is both mounted and removable, and formats
 * sizes for display.
 */
package co.obdedex.core.utils

import android.content.Context
import android.os.Environment

import co.obdedex.core.extension.convertToKiloForFile

import java.io.File

object FileUtils {

    fun sdCardDirectory(context: Context): File? {
        val externalFilesDirectory = context.getExternalFilesDirs(null)
        var sdCardDirectory: File? = null
        // Exceptions from the storage queries are swallowed, leaving null, as when no directory
        // qualifies.
        try {
            for (file in externalFilesDirectory) {
                val state = Environment.getExternalStorageState(file)
                val removable = Environment.isExternalStorageRemovable(file)
                if (Environment.MEDIA_MOUNTED == state
                    && removable
                ) {
                    sdCardDirectory = file
                    break
                }
            }
        } catch (e: Exception) {
        }

        return sdCardDirectory
    }

    /**
     * Zero or negative sizes show "0.00 MB", and others go to convertToKiloForFile as an Int.
     */
    fun fileSizeDisplayed(size: Number) =
        if (size.toLong() <= 0)
            "0.00 MB"
        else size.toInt()
            .convertToKiloForFile()
}
