/*
 * Declares an empty singleton object with no members.
 */
package co.obdedex.core.amplitude

object AmplitudeEventManager
