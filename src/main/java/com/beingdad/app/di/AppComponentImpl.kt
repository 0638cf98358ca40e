/*
 * A hand-written dependency graph. Repositories and analytics are built from the module on first
 * request and then reused. The providers wrap those lazy values, so every get returns the same
 * instance. Child components reach the shared objects only through their parent.
 */
package com.beingdad.app.di

import android.content.Context
import app.storage.AppComponent
import app.storage.AppDatabaseHolder
import app.storage.AppModule
import app.storage.Defaults

/**
 * A one-method supplier, so a provider can be written as a lambda.
 */
fun interface Provider<T> { fun get(): T }

// One database, one of each repository, one tracker
class AppComponentImpl(
    appModule: AppModule,
    databaseHolder: AppDatabaseHolder,
    defaults: Defaults,
    context: Context,
    unused: Any?
) : AppComponent {
    /**
     * The database is read from the holder on first use, not at construction. Kotlin's lazy is
     * synchronized, so concurrent first calls still create one repository.
     */
    private val babyRepository by lazy { appModule.provideBabyRepository(databaseHolder.database) }
    private val settingsRepository by lazy { appModule.provideSettingsRepository(databaseHolder.database) }
    private val billingRepository by lazy { appModule.provideBillingRepository(databaseHolder.database) }
    private val analytics by lazy { appModule.provideAnalytics() }

    val babyRepositoryProvider = Provider { babyRepository }
    val settingsRepositoryProvider = Provider { settingsRepository }
    val billingRepositoryProvider = Provider { billingRepository }
    val analyticsProvider = Provider { analytics }

    /**
     * Each call makes a new builder or factory, but all of them share this component's instances.
     */
    override fun mainComponent() = MainComponentBuilder(this)
    override fun activityComponentBuilder() = ActivityComponentBuilder(this)
    override fun activityComponentFactory() = ActivityComponentFactoryImpl(this)

    class MainComponentBuilder(private val parent: AppComponentImpl) {
        fun build() = MainComponentImpl(parent)
    }

    class MainComponentImpl(val parent: AppComponentImpl)

    class ActivityComponentBuilder(private val appComponent: AppComponentImpl) {
        fun build() = ActivityComponentImpl(appComponent)
    }

    class ActivityComponentFactoryImpl(private val appComponent: AppComponentImpl) {
        fun create() = ActivityComponentImpl(appComponent)
    }

    class ActivityComponentImpl(val appComponent: AppComponentImpl) {
        /**
         * Gives the one analytics instance of this app component.
         */
        fun analyticsTracker() = appComponent.analyticsProvider.get()
    }
}
