/*
 * Lists four badge statuses: DRAFT, PURCHASED, HIDDEN and UN_KNOW.
 */
package co.obdedex.pinto.ui.productset.model

enum class UiBadgeStatus {
    DRAFT,
    PURCHASED,
    HIDDEN,
    UN_KNOW,
}
