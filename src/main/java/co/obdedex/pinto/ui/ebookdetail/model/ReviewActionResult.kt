/*
 * Enumerates review add, edit and delete outcomes, each tied to a stable Int code.
 */
package co.obdedex.pinto.ui.ebookdetail.model

/**
 * ผลลัพธ์ของการ action กับ review (เพิ่ม/แก้/ลบ)
 */
enum class ReviewActionResult(val value: Int) {
    ADD_SUCCESS(0),
    EDIT_SUCCESS(1),
    DELETE_SUCCESS(2),
    ADD_SUCCESS_WITH_GC(3),
    ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN(4);

    companion object {
        /**
         * An unknown code falls back to ADD_SUCCESS, so fromValue(9) returns ADD_SUCCESS.
         */
        fun fromValue(value: Int): ReviewActionResult =
            values().firstOrNull { it.value == value } ?: ADD_SUCCESS
    }
}
