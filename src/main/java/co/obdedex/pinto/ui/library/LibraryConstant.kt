package co.obdedex.pinto.ui.library

object LibraryConstant {

    /**
     * One process-wide flag, true until code sets it otherwise.
     */
    var  isFirstTime:Boolean=true

}
