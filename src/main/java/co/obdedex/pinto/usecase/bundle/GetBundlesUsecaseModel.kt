/*
 * Holds the paging cursor and owner filters passed to GetBundlesUseCase.
 */
package co.obdedex.pinto.usecase.bundle

data class GetBundlesUsecaseModel(
    var afterCursor: String? = null,
    var userId: String? = null,
    var isOwner: Boolean? = null
)
