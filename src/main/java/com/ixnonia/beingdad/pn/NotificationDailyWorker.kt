/*
 * Reschedules itself as a one-time job that runs at the next 23:10 local time, keeping a single
 * queued chain under the unique name jobTag; the shown work does nothing else before reporting
 * success.
 */
package com.ixnonia.beingdad.pn

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationDailyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext
        val currentTime = Calendar.getInstance()
        val startTime = Calendar.getInstance()
        // Next run at 23:10, moved to the following day if that time has already passed
        startTime[Calendar.HOUR_OF_DAY] = 23
        startTime[Calendar.MINUTE] = 10
        startTime[Calendar.SECOND] = 0

        if (startTime.before(currentTime)) {
            startTime.add(Calendar.HOUR_OF_DAY, 24)
        }
        val endTime = startTime.timeInMillis
        // For example, at 23:30 the target moves to 23:10 tomorrow, so the delay is 23h40m, or
        // 85,200,000 ms.
        val diffTime: Long = endTime - currentTime.timeInMillis
        val nextRunRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(NotificationDailyWorker::class.java)
                .setInitialDelay(diffTime, TimeUnit.MILLISECONDS)
                .addTag("jobTag").build()
        // APPEND_OR_REPLACE chains the request after unique work already queued under this name,
        // or starts fresh if that work failed or was cancelled.
        WorkManager.getInstance(context).enqueueUniqueWork("jobTag", ExistingWorkPolicy.APPEND_OR_REPLACE, nextRunRequest)
        return Result.success()
    }

}
