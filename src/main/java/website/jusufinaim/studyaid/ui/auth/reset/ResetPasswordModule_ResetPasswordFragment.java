/*
 * Lets ResetPasswordFragment be injected by dagger.android. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into a map keyed by the fragment's class, and the
 * dispatching injector looks the factory up there at injection time.
 */
package website.jusufinaim.studyaid.ui.auth.reset;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ResetPasswordModule_ResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class ResetPasswordModule_ResetPasswordFragment {
  /**
   * Never instantiated, because Dagger reads only the annotations.
   */
  private ResetPasswordModule_ResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent
      extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
