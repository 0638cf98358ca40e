/*
 * Builds its BirthCalculationViewModel by hand from the baby and settings repositories of the
 * application's dependency component, keeps an analytics tracker, and shows the birth-calculation
 * layout. Both fields are assigned before setContentView inflates the layout, so anything created
 * during inflation can already read them. createIntent gives the intent that starts this activity.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.birth.calculation.BirthCalculationViewModel
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R

class BirthCalculationActivity : AppCompatActivity() {
    lateinit var viewModel: BirthCalculationViewModel
    private lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate builds a new main component and takes every provider from its parent.
        val appComponent = (application as BeingDadApplication).appComponent.mainComponent().build().parent
        viewModel = BirthCalculationViewModel(appComponent.babyRepositoryProvider.get(), appComponent.settingsRepositoryProvider.get())
        analytics = appComponent.analyticsProvider.get()
        setContentView(R.layout.activity_birth_calculation)
    }

    /**
     * Exposes the private tracker for reading only.
     */
    fun analytics(): AnalyticsTracker = analytics

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BirthCalculationActivity::class.java)
    }
}
