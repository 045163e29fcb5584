package co.obdedex.core.glide

/**
 * An image address for which Glide asks the size it will show the image at; the store's covers
 * come in one size, so the address is requested as it is.
 */
class CustomImageSizeModelFutureStudio(private val baseImageUrl: String) {

    /**
     * The width and height are ignored, so every size loads the same address.
     */
    fun requestCustomSizeUrl(width: Int, height: Int): String = baseImageUrl
}
