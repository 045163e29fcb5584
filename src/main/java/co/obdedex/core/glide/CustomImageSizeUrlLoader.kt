/*
 * getUrl hands Glide the model's URL for the target width and height, and the wrapped GlideUrl
 * loader does the fetching; the Factory builds that pair whenever Glide needs a loader for this
 * model.
 */
package co.obdedex.core.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

/**
 * Lets Glide load a CustomImageSizeModelFutureStudio through its URL loader.
 */
class CustomImageSizeUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>
) : BaseGlideUrlLoader<CustomImageSizeModelFutureStudio>(concreteLoader) {

    override fun getUrl(model: CustomImageSizeModelFutureStudio, width: Int, height: Int, options: Options): String =
        model.requestCustomSizeUrl(width, height)

    /**
     * True for every model, so Glide never passes one over to another loader.
     */
    override fun handles(model: CustomImageSizeModelFutureStudio): Boolean = true

    class Factory : ModelLoaderFactory<CustomImageSizeModelFutureStudio, InputStream> {
        /**
         * The inner loader is whatever the registry holds for GlideUrl to InputStream.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomImageSizeModelFutureStudio, InputStream> =
            CustomImageSizeUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

        override fun teardown() {}
    }
}
