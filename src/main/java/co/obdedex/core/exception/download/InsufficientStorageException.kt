/*
 * A BaseException subtype with no members; only its type carries meaning.
 */
package co.obdedex.core.exception.download

import co.obdedex.core.base.BaseException

class InsufficientStorageException : BaseException()
