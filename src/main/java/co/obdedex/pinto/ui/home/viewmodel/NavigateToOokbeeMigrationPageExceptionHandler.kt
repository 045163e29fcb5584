/*
 * Provides a coroutine exception handler whose handleException has an empty body, so exceptions it
 * receives are neither logged nor rethrown.
 */
package co.obdedex.pinto.ui.home.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key given here is the context key the handler registers under.
 */
class NavigateToOokbeeMigrationPageExceptionHandler(
    exceptionHandler: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(exceptionHandler), CoroutineExceptionHandler {

    // Exceptions are deliberately ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
