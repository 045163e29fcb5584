/*
 * Both with overloads run the one-time registration before calling Glide.with, so whichever is
 * called first does it.
 */
package co.obdedex.core.glide

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.io.InputStream

/**
 * The app's entry to Glide: Glide's request manager, with the app's model loader
 * (CustomImageSizeModelFutureStudio) registered on first use.
 */
object GlideApp {

    /**
     * Volatile so a thread taking the unlocked check sees a true set by another thread.
     */
    @Volatile
    private var componentsRegistered = false

    @JvmStatic
    fun with(context: Context): RequestManager {
        registerComponents(context)
        return Glide.with(context)
    }

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager {
        registerComponents(activity)
        return Glide.with(activity)
    }

    private fun registerComponents(context: Context) {
        // Unlocked fast path; the second check inside the lock stops two first callers from both
        // registering.
        if (componentsRegistered) return
        synchronized(this) {
            if (!componentsRegistered) {
                // prepend places this loader ahead of others registered for the same model and
                // data classes.
                Glide.get(context).registry.prepend(
                    CustomImageSizeModelFutureStudio::class.java,
                    InputStream::class.java,
                    CustomImageSizeUrlLoader.Factory()
                )
                componentsRegistered = true
            }
        }
    }
}
