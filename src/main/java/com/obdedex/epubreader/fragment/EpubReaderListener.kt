/*
 * Callback contract that hands a Readium publication to its implementer.
 */
package com.obdedex.epubreader.fragment

import org.readium.r2.shared.Publication

interface EpubReaderListener {
    fun initToc(publication: Publication)
}
