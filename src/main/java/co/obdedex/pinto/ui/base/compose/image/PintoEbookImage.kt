/*
 * Loads book cover images from a URL through Coil and writes bitmaps out as JPEG files. The three
 * composables build the same cached, crossfading ImageRequest and pass it to AsyncImage. Each uses
 * the placeholder book cover both while loading and on failure. They differ only in sizing: two
 * fix a width and height, while the max-width variant takes its size from the caller's modifier
 * and aligns the image to the top. The bitmap helper is separate from the composables and writes
 * into the app's external files directory.
 */
package co.obdedex.pinto.ui.base.compose.image

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import core.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The defaults give a 70 by 100 dp cover with 4 dp corners. Crop fills that box and trims whatever
 * does not fit the 7:10 ratio.
 */
@Composable
fun PintoEbookImage(
    modifier: Modifier = Modifier,
    coverImageUrl: String,
    width: Dp = 70.dp,
    height: Dp = 100.dp,
    radius: Dp = 4.dp,
    scale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // A new request is built on each recomposition. With both caches enabled, a cover already
    // fetched for the same URL can come from memory or disk instead of being downloaded again.
    val imageRequest = ImageRequest.Builder(context)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .data(coverImageUrl)
        .crossfade(true)
        .build()

    // Clip comes before border, so the image is cut to the rounded shape and the one-dp border is
    // then drawn along that same outline.
    AsyncImage(
        model = imageRequest,
        placeholder = painterResource(id = R.drawable.placeholder_book_cover),
        error = painterResource(id = R.drawable.placeholder_book_cover),
        contentDescription = stringResource(id = co.obdedex.pinto.R.string.pinto_app_name),
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(radius))
            .border(
                1.dp,
                colorResource(id = R.color.warm_black_04_label_quaternary),
                RoundedCornerShape(radius)
            ),
        contentScale = scale
    )
}

/**
 * This builds the same request and layout as PintoEbookImage, with identical defaults.
 */
@Composable
fun PintoEbookLibraryImage(
    modifier: Modifier = Modifier,
    coverImageUrl: String,
    width: Dp = 70.dp,
    height: Dp = 100.dp,
    radius: Dp = 4.dp,
    scale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .data(coverImageUrl)
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        placeholder = painterResource(id = R.drawable.placeholder_book_cover),
        error = painterResource(id = R.drawable.placeholder_book_cover),
        contentDescription = stringResource(id = co.obdedex.pinto.R.string.pinto_app_name),
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(radius))
            .border(
                1.dp,
                colorResource(id = R.color.warm_black_04_label_quaternary),
                RoundedCornerShape(radius)
            ),
        contentScale = scale
    )
}

/**
 * With no width or height of its own, the cover is sized entirely by the passed modifier.
 * TopCenter alignment keeps the top of the cover visible when Crop trims the image.
 */
@Composable
fun PintoEbookImageMaxWidth(
    modifier: Modifier = Modifier,
    coverImageUrl: String,
    radius: Dp = 4.dp,
    scale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .data(coverImageUrl)
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        placeholder = painterResource(id = R.drawable.placeholder_book_cover),
        error = painterResource(id = R.drawable.placeholder_book_cover),
        contentDescription = stringResource(id = co.obdedex.pinto.R.string.pinto_app_name),
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .border(
                1.dp,
                colorResource(id = R.color.warm_black_04_label_quaternary),
                RoundedCornerShape(radius)
            ),
        alignment = Alignment.TopCenter,
        contentScale = scale
    )
}

/**
 * Writes the bitmap at JPEG quality 100 to the named file, replacing any existing file with that
 * name. An IOException from opening the stream is thrown to the caller, while one caught around
 * compress is only printed. The finally block flushes and closes the stream in both cases.
 */
@Throws(IOException::class)
fun saveBitmapToStorage(context: Context, bitmap: Bitmap, filename: String) {
    val file = File(context.getExternalFilesDir(null), filename)
    val outputStream = FileOutputStream(file)

    try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        outputStream.flush()
        outputStream.close()
    }
}

@Composable
@Preview(showBackground = true)
fun EbookImagePreview() {
    // The literal string is not a loadable URL, so the preview shows the placeholder book cover,
    // which serves as both the loading and the error image.
    PintoEbookImage(modifier = Modifier, coverImageUrl = "coverImageUrl")
}
