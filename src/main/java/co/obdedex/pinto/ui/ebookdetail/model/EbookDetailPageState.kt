/*
 * Page-level outcome: normal content, or one of two error kinds.
 */
package co.obdedex.pinto.ui.ebookdetail.model

enum class EbookDetailPageState {
    NORMAL,
    ERROR_404,
    ERROR_500
}
