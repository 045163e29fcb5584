/*
 * Holds an integer code and string key names shared across the reader. They are plain vals, not
 * const, so Java callers reach them through EpubConstant.INSTANCE getters.
 */
package com.obdedex.epubreader.util

object EpubConstant {
    val EPUBREADER_CODE = 4001
    val SPINE_PROGRESS= "SpineProgress"
    val LOCATOR_VALUE= "locator_value"
    val CURRENT_CHAPTER_INDEX_VALUE="currentChapterIndex"
    val IS_ASSET="is_asset"
    val FILENAME_VALUE="fileName"
    val TITLE="title"
    val ZIP_PASSWORD="zipPassword"
    val ENCRYPTING_KEY="encryptingKey"
    val COVERIMAGE="ebookCoverImage"
}
