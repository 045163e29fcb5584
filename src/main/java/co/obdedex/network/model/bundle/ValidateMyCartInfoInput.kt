package co.obdedex.network.model.bundle

/**
 * The items a cart check is asked about.
 */
data class ValidateMyCartInfoInput(
    val checkingEbookAndBundleModelInput: List<CheckingEbookAndBundleModelInput>
)
