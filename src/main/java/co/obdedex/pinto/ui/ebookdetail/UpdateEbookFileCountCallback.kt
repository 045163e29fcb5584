package co.obdedex.pinto.ui.ebookdetail

// No-op callback for the file count update.
internal val updateEbookFileCountCallback: (Int) -> Unit = {
}
