/*
 * Registers how OnboardingActivity gets its members injected. The map entry keyed by
 * OnboardingActivity.class returns this subcomponent's factory, and the activity-scoped
 * subcomponent it builds draws only on OnboardingModule.
 */
package website.jusufinaim.studyaid.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerActivity;
import website.jusufinaim.studyaid.ui.onboarding.OnboardingActivity;
import website.jusufinaim.studyaid.ui.onboarding.OnboardingModule;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease.OnboardingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease {
  private ActivityBindingModule_ContributeOnboardingActivity$app_liteRelease() {}

  /**
   * This is the single map entry for OnboardingActivity. If it is removed, looking up that class
   * in the injector map finds no factory.
   */
  @Binds
  @ClassKey(OnboardingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = OnboardingModule.class
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    /**
     * The factory inherits create(activity) from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
  }
}
