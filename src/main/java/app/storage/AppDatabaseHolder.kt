/*
 * Builds one Room database per holder, stored in a file named demo-db.
 */
package app.storage

import android.content.Context
import androidx.room.Room
import com.ixnonia.beingdad.room.BeingDadRoomDatabase

class AppDatabaseHolder(context: Context) {

    val database: BeingDadRoomDatabase = Room.databaseBuilder(
        context,
        BeingDadRoomDatabase::class.java,
        "demo-db"
    ).apply {
        allowMainThreadQueries()
        // A schema version change without a migration drops and recreates tables, losing stored
        // data.
        fallbackToDestructiveMigration()
        enableMultiInstanceInvalidation()
    }.build()
}
