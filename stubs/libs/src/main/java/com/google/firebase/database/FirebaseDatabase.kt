// Stand-in for Firebase Realtime Database (firebase-database, not served here): one in-memory tree per
// database url, kept for the process; nothing is sent anywhere.
package com.google.firebase.database

class FirebaseDatabase private constructor(val url: String) {
    internal val values = HashMap<String, Any?>()

    /**
     * Unlike Firebase, which throws on a path holding '.', '#', '$', '[' or ']', this stub accepts
     * any path.
     */
    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        @Synchronized
        fun getInstance(url: String): FirebaseDatabase = instances.getOrPut(url) { FirebaseDatabase(url) }
    }
}
