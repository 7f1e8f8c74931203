/*
 * Registers how dagger.android injects SettingsFragment. The Binds/IntoMap method puts the
 * subcomponent's Factory into the map of AndroidInjector factories under the SettingsFragment
 * class key, so a fragment injection request can find it.
 */
package website.jusufinaim.studyaid.ui.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = SettingsModule_ContributeSettingsFragment$app_liteRelease.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_ContributeSettingsFragment$app_liteRelease {
  private SettingsModule_ContributeSettingsFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Its PerFragment scope keeps each binding with that scope to one instance per subcomponent,
   * meaning one per injected fragment.
   */
  @Subcomponent
  @PerFragment
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
