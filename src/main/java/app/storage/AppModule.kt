/*
 * Builds the repositories from DAOs of a Room database the caller passes in, and an analytics
 * tracker from two clients held by the application. Each call makes new instances; nothing is
 * cached here.
 */
package app.storage

import android.content.Context
import app.analytics.AnalyticsTracker
import app.repository.BabyRepository
import app.repository.BillingRepository
import app.repository.SettingsRepository
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.room.BeingDadRoomDatabase

class AppModule(private val context: Context) {
    fun provideBabyRepository(db: BeingDadRoomDatabase) = BabyRepository(db.babyDao())

    fun provideSettingsRepository(db: BeingDadRoomDatabase) =
        SettingsRepository(db.preferencesDao(), db.shoppingItemDao(), db.appointmentDao())

    fun provideBillingRepository(db: BeingDadRoomDatabase) = BillingRepository(db.billingDao())

    /**
     * The context must be the BeingDadApplication itself; any other Context makes this cast throw
     * ClassCastException.
     */
    fun provideAnalytics() = (context as BeingDadApplication).let { AnalyticsTracker(it.mixpanel, it.firebaseAnalytics) }
}
