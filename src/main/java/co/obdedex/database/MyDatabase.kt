/*
 * Keeps one Room database for the whole process, named pinto-db and built from the Contextor
 * context. Destructive fallback means that a schema version with no migration wipes the stored
 * data.
 */
package co.obdedex.database

import androidx.room.Room
import co.obdedex.core.Contextor
import co.obdedex.database.database.PintoDatabase

class MyDatabase {
    companion object {
        /**
         * Volatile so that the unlocked first read in getDatabase() sees a database that another
         * thread has stored.
         */
        @Volatile
        var mDatabase: PintoDatabase? = null
        private var INSTANCE: PintoDatabase? = null

        // The callers read the database as MyDatabase.database; it is built on first use. The JVM
        // name keeps its getter apart from getDatabase().
        val database: PintoDatabase
            @JvmName("requireDatabase") get() = getDatabase()

        fun getDatabase(): PintoDatabase {
            var database = mDatabase
            if (database == null) {
                // Checking again under the lock stops two threads that both read null from each
                // building a database.
                synchronized(this) {
                    database = mDatabase
                    if (database == null) {
                        database =
                            Room.databaseBuilder(Contextor.getContext()!!, PintoDatabase::class.java, "pinto-db")
                                .fallbackToDestructiveMigration().build()
                        mDatabase = database
                    }
                }
            }
            return database!!
        }

        fun initDb() {
            mDatabase =
                Room.databaseBuilder(Contextor.getContext()!!, PintoDatabase::class.java, "pinto-db")
                    .fallbackToDestructiveMigration().build()
        }
    }
}
