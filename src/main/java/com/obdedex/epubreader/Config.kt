package com.obdedex.epubreader

/**
 * Reader settings handed to the host activity when the reading direction changes.
 */
class Config(var direction: Direction = Direction.VERTICAL) {

    /**
     * A Config built without a direction starts as VERTICAL.
     */
    enum class Direction {
        VERTICAL, HORIZONTAL
    }
}
