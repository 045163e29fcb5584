package co.obdedex.pinto.ui.home

import androidx.lifecycle.Observer

private class MainHomeComposableFragmentObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  // Adapters wrapping the same function are treated as the same observer
  override fun equals(other: Any?): Boolean {
    // Equality follows only the wrapped function, so removing an observer with a new adapter
    // around the same function still matches the registered one.
    return other is Observer<*> && other is MainHomeComposableFragmentObserverAdapter &&
        function == other.function
  }

  /**
   * Must stay consistent with equals, so it hashes the same function.
   */
  override fun hashCode(): Int {
    return function.hashCode()
  }
}
