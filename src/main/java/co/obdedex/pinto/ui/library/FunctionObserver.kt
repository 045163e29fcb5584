/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each value to the lambda and takes
 * its equality and hash code from that lambda.
 */
package co.obdedex.pinto.ui.library

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  /**
   * Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
   * lambda.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
      other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Hashes the same delegate that equals compares, keeping the two consistent.
   */
  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(t: T) {
    function.invoke(t)
  }
}
