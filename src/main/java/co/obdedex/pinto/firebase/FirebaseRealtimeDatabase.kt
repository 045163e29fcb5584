/*
 * Writes purchase records and cancellation records to the "inapp-android" node of a Realtime
 * Database, one child per transaction id. A second write with the same id replaces the first.
 */
package co.obdedex.pinto.firebase

import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

object FirebaseRealtimeDatabase {

    fun setData(transactionId: String, realTimeDatabaseInputClass: RealTimeDatabaseInputClass, completed: () -> Unit) {
        val database = Firebase.database("https://sample-rtdb.example/")
        val myRef = database.getReference("inapp-android")

        // `completed` runs only when the write succeeds; a failed write triggers no callback.
        myRef.child(transactionId).setValue(realTimeDatabaseInputClass).addOnCompleteListener {
            if (it.isSuccessful)
                completed.invoke()
        }

    }

    fun setDataCancel(transactionId: String, realTimeDatabaseInputClass: RealTimeDatabaseCancelInputClass) {
        val database = Firebase.database("https://sample-rtdb.example/")
        val myRef = database.getReference("inapp-android")

        // The write is not observed, so callers cannot tell whether it finished.
        myRef.child(transactionId).setValue(realTimeDatabaseInputClass)

    }
}
