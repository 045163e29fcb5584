package co.obdedex.pinto.ui.base.compose.card

/**
 * Entry order fixes ordinal values; reordering or inserting entries changes them.
 */
enum class EbookCoverCardType {
    MEDIUM,
    SMALL,
    DYNAMIC,
    UNKNOWN__,
}
