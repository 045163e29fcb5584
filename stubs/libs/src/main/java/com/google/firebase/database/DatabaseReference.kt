// Stand-in for Firebase Realtime Database (firebase-database, not served here): a path in the
// in-memory tree of its FirebaseDatabase.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString.trim('/') else path + "/" + pathString.trim('/'))

    /**
     * Replaces the value stored at this path; the task is already complete.
     */
    fun setValue(value: Any?): Task<Void?> {
        synchronized(database.values) {
            database.values[path] = value
        }
        return Tasks.forResult(null)
    }
}
