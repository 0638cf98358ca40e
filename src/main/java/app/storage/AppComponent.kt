/*
 * Declares root-component accessors for the main and activity component builders and for the
 * activity component factory.
 */
package app.storage

import com.beingdad.app.di.AppComponentImpl

interface AppComponent {
    fun mainComponent(): AppComponentImpl.MainComponentBuilder
    fun activityComponentBuilder(): AppComponentImpl.ActivityComponentBuilder
    fun activityComponentFactory(): AppComponentImpl.ActivityComponentFactoryImpl
}
