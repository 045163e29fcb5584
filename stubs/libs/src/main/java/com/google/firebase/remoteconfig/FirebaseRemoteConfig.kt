// Stand-in for Firebase Remote Config (not served by the registry here): the config service can't be had,
// so this answers what the console would publish from one plain file shipped with it, remote-config.properties
// (stubs/libs/src/main/resources: key=value, UTF-8; the app sets no defaults of its own); a fetch completes
// with nothing new and a key the file doesn't hold reads as the empty string, as the service does for a missing key.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Properties

class FirebaseRemoteConfig internal constructor() {
    private val values = Properties().apply {
        FirebaseRemoteConfig::class.java.getResourceAsStream("/remote-config.properties")?.reader()?.use { load(it) }
    }
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(3600L)
        private set

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values.getProperty(key, "")

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        val instance: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /**
         * Firebase defaults this to 43200 seconds (12 hours); this stub uses 3600 and never
         * applies it.
         */
        var minimumFetchIntervalInSeconds: Long = 3600L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
