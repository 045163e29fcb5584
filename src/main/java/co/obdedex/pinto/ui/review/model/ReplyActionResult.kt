/*
 * Reply action outcomes keyed by integer; fromValue maps any unknown value to ADD_SUCCESS.
 */
package co.obdedex.pinto.ui.review.model

enum class ReplyActionResult(val value: Int) {
    ADD_SUCCESS(0),
    EDIT_SUCCESS(1),
    DELETE_SUCCESS(2);

    companion object {
        fun fromValue(value: Int): ReplyActionResult {
            return values().firstOrNull { it.value == value } ?: ADD_SUCCESS
        }
    }
}
