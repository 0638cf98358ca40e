/*
 * Hands out a new DAO over this database on each call, and empties the six app tables in one
 * transaction. clearAllTables must run off the main thread. After the deletes it checkpoints the
 * write-ahead log and compacts the file.
 */
package com.ixnonia.beingdad.room

import androidx.room.RoomDatabase
import app.dao.AppointmentDao
import app.dao.AppointmentDaoImpl
import app.dao.BabyDao
import app.dao.BabyDaoImpl
import app.dao.BillingDao
import app.dao.PreferencesDao
import app.dao.PreferencesDaoImpl
import app.dao.ShoppingItemDao
import app.dao.ShoppingItemDaoImpl
import app.dao.SkuDaoImpl

// Room's annotation processor does not run here: BeingDadRoomDatabase_Impl holds the schema, this class the DAOs.
abstract class BeingDadRoomDatabase : RoomDatabase() {
    fun babyDao(): BabyDao = BabyDaoImpl(this)

    fun preferencesDao(): PreferencesDao = PreferencesDaoImpl(this)

    fun shoppingItemDao(): ShoppingItemDao = ShoppingItemDaoImpl(this)

    fun appointmentDao(): AppointmentDao = AppointmentDaoImpl(this)

    fun billingDao(): BillingDao = SkuDaoImpl(this)

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            listOf("baby_table", "preferences_table", "shopping_item_table", "appointment_table", "LocalPurchaseDetails", "LocalSkuDetails")
                .forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
