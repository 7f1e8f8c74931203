/*
 * Registers UpdatePrivacyPolicyFragment for dagger.android injection. The @Binds method adds the
 * subcomponent's Factory to a map keyed by UpdatePrivacyPolicyFragment.class. A
 * DispatchingAndroidInjector can find that factory from the fragment's class and create a
 * PerFragment-scoped subcomponent to inject it.
 */
package website.jusufinaim.studyaid.ui.privacy_policy;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(
  subcomponents = UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease.UpdatePrivacyPolicyFragmentSubcomponent.class
)
public abstract class UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease {
  private UpdatePrivacyModule_ContributeUpdatePrivacyPolicyFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UpdatePrivacyPolicyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdatePrivacyPolicyFragmentSubcomponent.Factory builder);

  /**
   * PerFragment-scoped objects live as long as one subcomponent, and a new subcomponent is built
   * for each injection request.
   */
  @PerFragment
  @Subcomponent
  public interface UpdatePrivacyPolicyFragmentSubcomponent extends AndroidInjector<UpdatePrivacyPolicyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdatePrivacyPolicyFragment> {}
  }
}
