/*
 * Checks through the package manager that the merged manifest requests the network-state and
 * wake-lock permissions, declares WorkManager's job and alarm services, and declares the Google
 * sign-in and Play Core dialog activities.
 */
package com.ixnonia.beingdad

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    @Test
    fun declaresThePermissionsServicesAndActivitiesTheJobsReachOnAPhone() {
        val context = RuntimeEnvironment.getApplication()
        val packageManager = context.packageManager
        val requested = packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(requested.containsAll(listOf(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)))

        // Components disabled by default must still resolve. A missing one makes getServiceInfo or
        // getActivityInfo throw NameNotFoundException, which fails the test without an assert.
        val flags = PackageManager.MATCH_DISABLED_COMPONENTS
        listOf(
            "androidx.work.impl.background.systemjob.SystemJobService",
            "androidx.work.impl.background.systemalarm.SystemAlarmService"
        ).forEach { packageManager.getServiceInfo(ComponentName(context, it), flags) }
        listOf(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
        ).forEach { packageManager.getActivityInfo(ComponentName(context, it), flags) }
    }
}
