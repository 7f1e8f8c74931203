/*
 * Registers how AuthenticationFragment instances get injected. It declares a subcomponent with the
 * PerFragment scope. That subcomponent's factory goes into a map keyed by the
 * AuthenticationFragment class, where the dispatching Android injector looks it up.
 */
package website.jusufinaim.studyaid.ui.auth.base;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = BaseAuthenticationModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.class)
public abstract class BaseAuthenticationModule_ContributeAuthenticationFragment {
  /**
   * The constructor is private because the class only carries bindings and is never instantiated.
   */
  private BaseAuthenticationModule_ContributeAuthenticationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuthenticationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface AuthenticationFragmentSubcomponent extends AndroidInjector<AuthenticationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AuthenticationFragment> {}
  }
}
