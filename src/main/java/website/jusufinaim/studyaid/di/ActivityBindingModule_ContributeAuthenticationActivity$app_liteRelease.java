/*
 * Registers how AuthenticationActivity gets its members injected through Dagger's Android
 * injection map. The abstract binding puts this subcomponent's factory into a map keyed by the
 * activity class. Looking up AuthenticationActivity.class in that map yields a factory that builds
 * one activity-scoped subcomponent, which combines the five listed modules and injects the
 * activity.
 */
package website.jusufinaim.studyaid.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerActivity;
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity;
import website.jusufinaim.studyaid.ui.auth.base.BaseAuthenticationModule;
import website.jusufinaim.studyaid.ui.auth.reset.ResetPasswordModule;
import website.jusufinaim.studyaid.ui.auth.sign_up.SignUpModule;
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyModule;
import website.jusufinaim.studyaid.ui.privacy_policy.UpdatePrivacyModule;

@dagger.Module(subcomponents = ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease.AuthenticationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease {
  /**
   * The private constructor keeps this holder of annotations and the abstract binding from being
   * instantiated.
   */
  private ActivityBindingModule_ContributeAuthenticationActivity$app_liteRelease() {}

  @Binds
  @ClassKey(AuthenticationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(
      modules = {
          BaseAuthenticationModule.class,
          SignUpModule.class,
          ResetPasswordModule.class,
          PrivacyPolicyModule.class,
          UpdatePrivacyModule.class
      }
  )
  public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {
    }
  }
}
