/*
 * Registers PrivacyPolicyFragment for dagger.android injection. The @Binds method places the
 * subcomponent's Factory into a map keyed by PrivacyPolicyFragment.class. A
 * DispatchingAndroidInjector uses that key to find the factory and build a subcomponent that
 * performs the injection.
 */
package website.jusufinaim.studyaid.ui.privacy_policy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(
  subcomponents = PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease.PrivacyPolicyFragmentSubcomponent.class
)
public abstract class PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease {
  private PrivacyPolicyModule_ContributePrivacyPolicy$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * Each built subcomponent carries its own PerFragment scope, so objects in that scope belong to
   * one injection.
   */
  @PerFragment
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {}
  }
}
