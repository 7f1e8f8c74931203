/*
 * Lets SignUpFragment be injected by dagger.android. It binds its subcomponent's factory into a
 * map under the SignUpFragment class key, and the dispatching injector searches that map when the
 * fragment requests injection.
 */
package website.jusufinaim.studyaid.ui.auth.sign_up;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignUpModule_SignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class SignUpModule_SignUpFragment {
  /**
   * Never instantiated; only its annotations are read.
   */
  private SignUpModule_SignUpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
