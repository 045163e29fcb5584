package co.obdedex.pinto.ui.userprofile.model

/**
 * Two states only, so a filter icon is either on or off with no partial state.
 */
enum class IconFilterState {
    /**
     * Icon Not Selected
     */
    DEFAULT,

    /**
     * Icon Selected
     */
    SELECTED
}
