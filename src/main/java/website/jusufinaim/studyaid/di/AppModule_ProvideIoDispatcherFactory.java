/*
 * Supplies a CoroutineContext from AppModule.provideIoDispatcher, which takes no inputs. Each
 * get() runs the module method again through the static helper.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AppModule_ProvideIoDispatcherFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideIoDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIoDispatcher(module);
  }

  public static AppModule_ProvideIoDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineContext provideIoDispatcher(AppModule instance) {
    // The null check throws if the module method returns null, so a null context is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
