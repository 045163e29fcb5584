package co.obdedex.pinto.ui.main

/**
 * Request code used for both kinds of in-app update flow.
 */
const val MY_REQUEST_CODE = 101
