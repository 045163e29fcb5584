/*
 * Declares a mapper class with no members, so it holds no state and performs no mapping.
 */
package co.obdedex.pinto.usecase.home.mapper

class MainBannerToUiHomeFeedMapper {
}
