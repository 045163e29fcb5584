/*
 * Declares a single back-press hook whose Boolean result is defined by implementers.
 */
package com.obdedex.epubreader.fragment

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
