/*
 * Supplies a CoroutineScope from AppModule.provideAppScope, which takes no dependencies. Each
 * get() calls the module method again, because this class caches nothing.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideAppScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideAppScope(module);
  }

  public static AppModule_ProvideAppScopeFactory create(AppModule module) {
    return new AppModule_ProvideAppScopeFactory(module);
  }

  public static CoroutineScope provideAppScope(AppModule instance) {
    // A null scope from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
