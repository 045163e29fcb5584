package co.obdedex.pinto.utils

object Constants {
    /** Keys of intent extras. */
    object Bundle {
        /**
         * Holds one of the Screen values, such as LIBRARY_FRAGMENT.
         */
        const val TARGET_FRAGMENT = "target_fragment"
    }

    /** Screens an intent can ask the main screen to open. */
    object Screen {
        const val LIBRARY_FRAGMENT = "library_fragment"
    }
}
