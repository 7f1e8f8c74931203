/*
 * Fills the injectable fields of a BaseAuthFragment for any view model type T that extends
 * BaseAuthenticationViewModel. The Android injector field is written through
 * DaggerFragment_MembersInjector, the injector of the superclass that owns that field. The
 * vmFactory field is written here. injectMembers resolves both providers and applies them in that
 * order.
 */
package website.jusufinaim.studyaid.ui.auth;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.authentication.BaseAuthenticationViewModel;
import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class BaseAuthFragment_MembersInjector<T extends BaseAuthenticationViewModel> implements MembersInjector<BaseAuthFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  public BaseAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * T is fixed only by the caller's target type. The same two providers serve every T, because
   * neither provider depends on the view model type.
   */
  public static <T extends BaseAuthenticationViewModel> MembersInjector<BaseAuthFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    return new BaseAuthFragment_MembersInjector<T>(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAuthFragment<T> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static <T extends BaseAuthenticationViewModel> void injectVmFactory(
      BaseAuthFragment<T> instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
