/*
 * One-way conversion from an F value to a T value.
 */
package co.obdedex.core.base

interface Mapper<F, T> {
    fun map(from: F): T
}
