/*
 * Deletes files under the app's private storage: either the cache directory alone, or everything
 * in the app data directory except lib and no_backup. Both paths rely on Contextor.context being
 * set and share the recursive deleteDir.
 */
package co.obdedex.core.utils

import android.util.Log

import co.obdedex.core.Contextor

import java.io.File

object ApplicationDataUtils {

    /**
     * Any exception, including a missing context, is caught and logged instead of propagating.
     */
    fun deleteCache() {
        try {
            val dir = Contextor.context!!.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            Log.e("delete cache", e.toString())
        }
    }

    fun clearApplicationData() {
        val cache = Contextor.context!!.cacheDir
        // The parent of cacheDir is the app's data directory, whose top-level entries are scanned.
        val appDir = File(cache.parent)

        val dirExcluded = setOf("lib", "no_backup")

        if (appDir.exists()) {
            val children = appDir.list()
            for (s in children) {
                if (!dirExcluded.contains(s)) {
                    deleteDir(File(appDir, s))
                    Log.i("TAG", "File /data/data/APP_PACKAGE/$s DELETED ")
                }
            }
        }
    }

    /**
     * Depth-first removal that returns false on the first child it can't delete, leaving later
     * siblings and the parent in place; null or nonexistent paths also give false.
     */
    fun deleteDir(dir: File?): Boolean {
        return when {
            dir != null && dir.isDirectory -> {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
                dir.delete()
            }
            dir != null && dir.isFile -> dir.delete()
            else -> false
        }
    }
}
