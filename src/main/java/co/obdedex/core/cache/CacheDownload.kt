package co.obdedex.core.cache

/**
 * Downloads started in this process: which work request downloads which ebook.
 */
object CacheDownload {
    /**
     * The list is held only in memory and is empty again in a new process.
     */
    val downloadLibraryItemTempModel: MutableList<DownloadLibraryItemTempModel> = mutableListOf()
}
