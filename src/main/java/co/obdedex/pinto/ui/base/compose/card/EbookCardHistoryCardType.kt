/*
 * Three kinds of history card: bundle, single ebook, or unknown.
 */
package co.obdedex.pinto.ui.base.compose.card

enum class EbookCardHistoryCardType {
    BUNDLE,
    EBOOK,
    UNKNOWN__,
}
