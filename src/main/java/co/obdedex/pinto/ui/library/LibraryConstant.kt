package co.obdedex.pinto.ui.library

object LibraryConstant {

    /**
     * One process-wide flag, true until code sets it otherwise.
     */
    var  isFirstTime:Boolean=true

}

/** Bundle key that tells the main screen which bottom-navigation item to select. */
const val BNV_KEY_SELECT = "BNV_KEY_SELECT"
