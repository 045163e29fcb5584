/*
 * Lists the promotion badge variants as plain constants with no attached data.
 */
package co.obdedex.pinto.ui.base.compose.badges

enum class BadgesPromotionType {
    NORMAL,
    NORMAL_98,
    NORMAL_104,
    CLOCK_NORMAL,
    CLOCK,
}
