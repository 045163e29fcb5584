package co.obdedex.core.utils

import android.content.pm.ApplicationInfo
import co.obdedex.core.Contextor
import java.security.MessageDigest

object Utils {

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // The two-digit format pads and handles negative bytes: 10 gives "0a" and -1 gives "ff",
        // 32 characters in all.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * True when a release (not debuggable) build runs on an emulator, where the app must not run.
     */
    fun checkBuildConfig(): Boolean {
        // With no context this returns false without checking the emulator.
        val applicationInfo = Contextor.getContext()?.applicationInfo ?: return false
        // The infix and binds tighter than !=, so this reads (flags and FLAG_DEBUGGABLE) != 0.
        val isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return !isDebuggable && EmulatorDetection.isDetected()
    }
}
