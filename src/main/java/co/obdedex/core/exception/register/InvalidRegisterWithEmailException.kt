/*
 * Reports which registration checks failed as three flags; isSomeInvalid returns true when at
 * least one flag is set.
 */
package co.obdedex.core.exception.register

data class InvalidRegisterWithEmailException(
    val isInvalidEmail: Boolean,
    val isInvalidPasswordLessThan: Boolean,
    val isInvalidPasswordNotMatchPattern: Boolean
) : RuntimeException() {
    fun isSomeInvalid() =
        isInvalidEmail ||
                isInvalidPasswordLessThan ||
                isInvalidPasswordNotMatchPattern
}
