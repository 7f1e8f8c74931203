/*
 * Application class that builds the Dagger app component used for injection and, on creation,
 * applies dynamic colors to activities where the device supports them.
 */
package website.jusufinaim.studyaid.application

import com.google.android.material.color.DynamicColors
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import website.jusufinaim.studyaid.di.AppModule
import website.jusufinaim.studyaid.di.DaggerAppComponent

class MainApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        @Suppress("DEPRECATION")
        DynamicColors.applyToActivitiesIfAvailable(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The component factory receives an AppModule that holds this application instance.
        return DaggerAppComponent.factory().create(AppModule(this))
    }
}
