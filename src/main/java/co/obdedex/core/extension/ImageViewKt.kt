/*
 * Loads images into an ImageView through Glide's generated GlideApp, using the shared
 * Contextor.context rather than the view's own context, so nothing loads while that context is
 * null. Every loader caches with DiskCacheStrategy.ALL, and the rounded variants turn a radius in
 * dp into pixels before applying RoundedCorners. Most loaders catch and drop any exception thrown
 * while building the request, which leaves the view unchanged; the two loaders that take a default
 * drawable do not catch. setTint stands apart and tints whatever drawable the view already shows.
 */
package co.obdedex.core.extension

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import co.obdedex.core.Contextor
import co.obdedex.core.glide.CustomImageSizeModelFutureStudio
import co.obdedex.core.glide.GlideApp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import core.R

/**
 * Accepts any model type T that Glide can load; the translucent white color shows until the load
 * finishes, and no error image is set.
 */
fun <T> ImageView.loadImage(url: T?) {
        try {
                Contextor.context?.let {
                        GlideApp
                                .with(it)
                                .load(url)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .placeholder(R.color.opacity_white_60)
                                .into(this)
                }
        } catch (e: Exception) {}
}

/**
 * Rounded load whose failures show the book cover drawable.
 */
fun <T> ImageView.loadImageRoundedCorners(url: T?, radius: Int) {
        // Rounds the dp radius to the nearest pixel: radius 5 at density 1.5 gives 7.5 + 0.5 = 8
        // px.
        val newRound = (radius * this.resources.displayMetrics.density + 0.5f).toInt()
        try {
                Contextor.context?.let { context ->
                        GlideApp
                                .with(context)
                                .load(url)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .apply(RequestOptions().transform(RoundedCorners(newRound)))
                                .placeholder(R.color.opacity_white_60)
                                .error(R.drawable.placeholder_book_cover)
                                .into(this)
                }
        } catch (e: Exception) {
                // If building the first request throws, the book cover drawable is loaded without
                // rounding instead, and a second failure is dropped.
                try {
                        Contextor.context?.let { context ->
                                GlideApp
                                        .with(context)
                                        .load(R.drawable.placeholder_book_cover)
                                        .placeholder(R.color.opacity_white_60)
                                        .error(R.drawable.placeholder_book_cover)
                                        .into(this)
                        }
                } catch (e: Exception) {}
        }
}

/**
 * Failed loads show the book cover drawable; the radius is converted the same way as in the other
 * rounded loaders.
 */
fun <T> ImageView.loadImageRoundedCornersWithPlaceHolder(
        url: T?,
        radius: Int,
        placeholder: Int? = null
) {
        val newRound = (radius * this.resources.displayMetrics.density + 0.5f).toInt()
        try {
                Contextor.context?.let { context ->
                        GlideApp.with(context)
                                .load(url)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .apply(RequestOptions().transform(RoundedCorners(newRound)))
                                .placeholder(
                                        placeholder ?: R.color.warm_black_04_label_quaternary
                                )
                                .placeholder(R.color.opacity_white_60)
                                .error(R.drawable.placeholder_book_cover)
                                .into(this)
                }
        } catch (e: Exception) {}
}

/**
 * Same rounded load as loadImageRoundedCorners, but failures show the blank profile drawable, and
 * there is no fallback request after an exception.
 */
fun <T> ImageView.loadImageRoundedCornersProfile(url: T?, radius: Int) {
        val newRound = (radius * this.resources.displayMetrics.density + 0.5f).toInt()
        try {
                Contextor.context?.let { context ->
                        GlideApp
                                .with(context)
                                .load(url)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .apply(RequestOptions().transform(RoundedCorners(newRound)))
                                .placeholder(R.color.opacity_white_60)
                                .error(R.drawable.ic_blank_profile)
                                .into(this)
                }
        } catch (e: Exception) {}
}

/**
 * Unrounded load with no placeholder set; failures show the blank profile drawable.
 */
fun <T> ImageView.loadImageProfile(url: T?) {
        try {
                Contextor.context?.let { context ->
                        GlideApp
                                .with(context)
                                .load(url)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .error(R.drawable.ic_blank_profile)
                                .into(this)
                }
        } catch (e: Exception) {}
}

/**
 * Applies CenterCrop and then RoundedCorners in that order, so the corners are cut from the
 * cropped image; failures show drawableDefault, and the placeholder falls back to the quaternary
 * label color when none is given.
 */
fun <T> ImageView.loadImageRoundedCornersWithDrawableDefaultAndCenterCropMode(
        url: T?,
        radius: Int,
        drawableDefault: Int,
        placeholder: Int? = null
) {
        // The request model wraps the url's text; a null url becomes the string "null" here,
        // because toString on a nullable value does not throw.
        val options = CustomImageSizeModelFutureStudio(url.toString())
        val newRound = (radius * this.resources.displayMetrics.density + 0.5f).toInt()
        // Unlike the earlier loaders, this call has no try block, so an exception from Glide
        // reaches the caller.
        Contextor.context?.let { context ->
                if (url == null)
                        GlideApp.with(context)
                                .load(options)
                                .apply(
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                )
                                .apply(
                                        RequestOptions().transform(
                                                CenterCrop(),
                                                RoundedCorners(newRound)
                                        )
                                )
                                .error(drawableDefault)
                                .placeholder(
                                        placeholder ?: R.color.warm_black_04_label_quaternary
                                )
                                .into(this)
                else
                        GlideApp.with(context)
                                .load(options)
                                .apply(
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                )
                                .apply(
                                        RequestOptions().transform(
                                                CenterCrop(),
                                                RoundedCorners(newRound)
                                        )
                                )
                                .error(drawableDefault)
                                .placeholder(
                                        placeholder ?: R.color.warm_black_04_label_quaternary
                                )
                                .into(this)
        }
}

/**
 * Rounds without cropping; failures show drawableDefault, and the placeholder is always the
 * quaternary label color.
 */
fun <T> ImageView.loadImageRoundedCornersWithDrawableDefault(
        url: T?,
        radius: Int,
        drawableDefault: Int
) {
        // As above, a null url is wrapped as the text "null".
        val options = CustomImageSizeModelFutureStudio(url.toString())
        val newRound = (radius * this.resources.displayMetrics.density + 0.5f).toInt()
        // There is no try block here either, and a null Contextor.context skips the load silently.
        Contextor.context?.let { context ->
                if (url == null)
                        GlideApp.with(context)
                                .load(options)
                                .apply(
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                )
                                .apply(
                                        RequestOptions().transform(RoundedCorners(newRound))
                                )
                                .error(drawableDefault)
                                .placeholder(R.color.warm_black_04_label_quaternary)
                                .into(this)
                else
                        GlideApp.with(context)
                                .load(options)
                                .apply(
                                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                                )
                                .apply(
                                        RequestOptions().transform(RoundedCorners(newRound))
                                )
                                .error(drawableDefault)
                                .placeholder(R.color.warm_black_04_label_quaternary)
                                .into(this)
        }
}

/**
 * Resolves colorRes against the view's own context rather than Contextor and applies one color to
 * every state through ImageViewCompat, so the tint also works on older API levels.
 */
fun ImageView.setTint(colorRes: Int) {
        ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
}
