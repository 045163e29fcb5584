package com.obdedex.epubreader.util.parser

import com.obdedex.epubreader.model.container.Container
import org.readium.r2.shared.Publication

/**
 * A parsed book and the container its files are read from.
 */
data class PubBox(var publication: Publication, var container: Container)
