/*
 * Cancellation record for a book; the defaults give Kotlin a no-argument constructor.
 */
package co.obdedex.pinto.firebase

data class RealTimeDatabaseCancelInputClass(
    var userId: String = "",
    var username: String = "",
    var bookId: String = "",
    var bookTitle: String = "",
    var price: String = "",
    var status: String = "",
)
