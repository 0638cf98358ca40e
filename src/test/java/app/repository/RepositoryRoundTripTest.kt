/*
 * Round-trips entities through the repositories of the application's component: a baby by date, a
 * baby derived from remaining days, preferences, an appointment and the shopping list. Room
 * delivers LiveData values from its own threads through the main looper, so every LiveData read
 * goes through await. The shopping list DAO is read directly, without LiveData.
 */
package app.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import app.model.entity.Appointment
import app.model.entity.Baby
import app.model.entity.PreferencesEntity
import app.model.entity.ShoppingItem
import app.model.types.DistanceUnit
import app.model.types.Language
import app.model.types.WeightUnit
import app.util.calculateWeek
import com.ixnonia.beingdad.BeingDadApplication
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepositoryRoundTripTest {
    /**
     * JUnit creates a new instance for each test, so each test builds its own component.
     */
    private val component = (RuntimeEnvironment.getApplication() as BeingDadApplication)
        .appComponent.mainComponent().build().parent

    // Room computes LiveData on its own threads and posts to the main looper
    private fun <T> LiveData<T>.await(): T {
        // Room's LiveData only loads while it has an active observer, so an empty one is attached
        // and never removed.
        observeForever {}
        // Up to 500 rounds with a 10 ms sleep, about five seconds, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null value is treated as not loaded yet.
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun babySavedThroughRepositoryComesBackWithTheSameDate() = runBlocking {
        val babies = component.babyRepositoryProvider.get()
        babies.insert(Baby(DateTime(2022, 5, 17, 0, 0)))
        assertEquals(Baby(DateTime(2022, 5, 17, 0, 0)), babies.currentBaby.await())
    }

    @Test
    fun weekPickedOnItsLastDayIsTheWeekShown() = runBlocking {
        val babies = component.babyRepositoryProvider.get()
        babies.insertFromRemainingDays(12, 6)
        // With 6 as the day argument, the stored baby must still map back through calculateWeek to
        // week 12.
        assertEquals(12, calculateWeek(babies.currentBaby.await()))
    }

    @Test
    fun preferencesAppointmentAndShoppingListRoundTrip() = runBlocking {
        val settings = component.settingsRepositoryProvider.get()
        val preferences = PreferencesEntity(Language.ENGLISH, DistanceUnit.INCH, WeightUnit.LBS)
        settings.insert(preferences)
        assertEquals(preferences, settings.preferences.await())

        settings.appointmentDao.insertAppointment(Appointment(DateTime(2022, 6, 1, 9, 30)))
        assertEquals(Appointment(DateTime(2022, 6, 1, 9, 30)), settings.appointments.await())

        val dao = settings.shoppingItemDao
        dao.insertAll(listOf(ShoppingItem("Diapers"), ShoppingItem("Wipes", true)))
        // Items must come back in insertion order with their checked flags.
        assertEquals(listOf("Diapers" to false, "Wipes" to true), dao.getAll().map { it.item to it.isChecked })
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }
}
