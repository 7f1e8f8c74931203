/*
 * Maps the app's ViewModel factory class onto the ViewModelProvider.Factory interface, so screens
 * can inject the interface and get that class.
 */
package website.jusufinaim.studyaid.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import website.jusufinaim.studyaid.util.ViewModelFactory

@Module
abstract class ViewModelModule {

  @Binds
  internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
