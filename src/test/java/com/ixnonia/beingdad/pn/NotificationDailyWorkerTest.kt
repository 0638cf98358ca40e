package com.ixnonia.beingdad.pn

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NotificationDailyWorkerTest {

    @Test
    fun appStartRunsTheWorkerWhichSchedulesItsNextRunAt2310() {
        val context = RuntimeEnvironment.getApplication()
        // the app's start enqueued the worker once; its run succeeds and enqueues the next one
        var chain = emptyList<WorkInfo>()
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            chain = WorkManager.getInstance(context).getWorkInfosForUniqueWork("jobTag").get()
            if (chain.map { it.state }.containsAll(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED))) break
            Thread.sleep(10)
        }
        val next = chain.single { it.state == WorkInfo.State.ENQUEUED }
        var nextRun = 0L
        thread {
            nextRun = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
                .getWorkSpec(next.id.toString())!!.calculateNextRunTime()
        }.join()
        val at2310 = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 10)
            set(Calendar.SECOND, 0)
            if (before(Calendar.getInstance())) add(Calendar.HOUR_OF_DAY, 24)
        }
        assertEquals(at2310.timeInMillis.toDouble(), nextRun.toDouble(), 60_000.0)
    }
}
