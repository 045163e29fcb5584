/*
 * Toast kinds callers choose from, and no value carries data.
 */
package co.obdedex.core.utils

enum class ToastType {

    SUCCESS,
    SCREEN_ROTATION_FYI,
    LOCK_SCREEN_FYI,
    UNLOCK_SCREEN_FYI,
    FAIL,
    WARNING
}
