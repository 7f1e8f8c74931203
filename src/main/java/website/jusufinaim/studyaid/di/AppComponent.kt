/*
 * Declares the application-wide Dagger graph that injects the application class and owns every
 * singleton. It combines the app's own modules with the data-layer and authentication modules and
 * with the activity bindings, from which per-activity subcomponents branch. A caller builds it
 * through the factory by passing an app module instance, then injects the application and can
 * request factories for the data and authentication components.
 */
package website.jusufinaim.studyaid.di

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton
import website.jusufinaim.data.analytics.AnalyticsDataComponent
import website.jusufinaim.data.analytics.AnalyticsDataModule
import website.jusufinaim.data.flashcard.di.FlashCardDataComponent
import website.jusufinaim.data.flashcard.di.FlashCardDataModule
import website.jusufinaim.data.image.di.ImageDataComponent
import website.jusufinaim.data.image.di.ImageDataModule
import website.jusufinaim.data.permission.di.PermissionDataModule
import website.jusufinaim.data.profile.di.ProfileDataComponent
import website.jusufinaim.data.profile.di.ProfileDataModule
import website.jusufinaim.studyaid.application.MainApplication
import website.jusufinaim.studyaid.authentication.di.AuthenticationComponent
import website.jusufinaim.studyaid.authentication.di.AuthenticationModule
import website.jusufinaim.studyaid.storage.RemoteStorageModule

/**
 * Android injection support must be listed here for the contributed activity injectors to be
 * collected into the map used at injection time.
 */
@Component(
  modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    ActivityBindingModule::class,
    ViewModelModule::class,
    FlashCardDataModule::class,
    ProfileDataModule::class,
    AuthenticationModule::class,
    AnalyticsDataModule::class,
    PermissionDataModule::class,
    ImageDataModule::class,
    RemoteStorageModule::class
  ]
)
@Singleton
interface AppComponent : AndroidInjector<MainApplication> {

  /**
   * A factory is needed because the app module takes the application in its constructor, so Dagger
   * cannot create it on its own.
   */
  @Component.Factory
  interface Factory {
    fun create(appModule: AppModule): AppComponent
  }

  /**
   * Exposed so holders of the app component can build these components from this graph.
   */
  fun authenticationComponentFactory(): AuthenticationComponent.Factory

  fun flashCardDataComponentFactory(): FlashCardDataComponent.Factory

  fun profileDataComponentFactory(): ProfileDataComponent.Factory

  fun analyticsDataComponentFactory(): AnalyticsDataComponent.Factory

  fun imageDataComponentFactory(): ImageDataComponent.Factory
}
