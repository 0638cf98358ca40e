/*
 * Checks that app start enqueues one unique work named "jobTag". It then runs
 * NotificationDailyWorker.doWork directly with hand-built WorkerParameters that share
 * WorkManagerImpl's database and executors. Finally it finds the new work that doWork queued under
 * the same name and checks that its next run is at the coming 23:10, within a minute.
 */
package com.ixnonia.beingdad.pn

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NotificationDailyWorkerTest {

    @Test
    fun appStartEnqueuesTheWorkerOnceAndItsWorkSchedulesTheNextRunAt2310() {
        val context = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(context)
        // single() fails unless exactly one work item exists before the worker runs.
        val started = workManager.getWorkInfosForUniqueWork("jobTag").get().single()

        val impl = WorkManagerImpl.getInstance(context)
        // Run attempt 0, no tags, and WorkManagerImpl's own executor, factory and updaters, so the
        // worker enqueues into the same database the test reads.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, Executors.newSingleThreadExecutor(), impl.workTaskExecutor, impl.configuration.workerFactory,
            WorkProgressUpdater(impl.workDatabase, impl.workTaskExecutor),
            WorkForegroundUpdater(impl.workDatabase, impl.processor, impl.workTaskExecutor))
        assertEquals(ListenableWorker.Result.success(), NotificationDailyWorker(context, parameters).doWork())

        // The item whose id differs from the startup one is the one doWork enqueued.
        val next = workManager.getWorkInfosForUniqueWork("jobTag").get().single { it.id != started.id }
        var nextRun = 0L
        // The test runs on the main thread, where Room rejects queries unless allowed, so the read
        // runs on a short-lived thread and join waits for it.
        thread {
            nextRun = impl.workDatabase.workSpecDao()
                .getWorkSpec(next.id.toString())!!.calculateNextRunTime()
        }.join()
        val at2310 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 10)
            set(Calendar.SECOND, 0)
            // If 23:10 has passed, the target moves to tomorrow; at 23:30 the next run is 23:10
            // the following day.
            if (before(Calendar.getInstance())) add(Calendar.HOUR_OF_DAY, 24)
        }
        // The one-minute tolerance absorbs the seconds between the worker and this clock reading,
        // and the milliseconds left unset.
        assertEquals(at2310.timeInMillis.toDouble(), nextRun.toDouble(), 60_000.0)
    }
}
