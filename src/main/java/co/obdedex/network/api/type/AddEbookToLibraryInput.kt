package co.obdedex.network.api.type

/**
 * Input object type for adding an ebook to the library
 *
 * @param ebookId Identifier of the ebook to be added
 */
data class AddEbookToLibraryInput(
  val ebookId: String,
)
