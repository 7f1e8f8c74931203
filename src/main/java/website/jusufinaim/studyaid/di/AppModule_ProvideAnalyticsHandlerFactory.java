/*
 * Supplies an AnalyticsHandler by calling AppModule.provideAnalyticsHandler with a Context and a
 * CoroutineScope. Both are fetched from their providers inside get(), so they are resolved when
 * the handler is requested, not when the factory is built.
 */
package website.jusufinaim.studyaid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import website.jusufinaim.data.analytics.AnalyticsHandler;

public final class AppModule_ProvideAnalyticsHandlerFactory implements Factory<AnalyticsHandler> {
  private final AppModule module;

  /**
   * The Context comes from whatever binding the graph holds for Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * The CoroutineScope provider is resolved on every get() call, alongside the Context.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_ProvideAnalyticsHandlerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AnalyticsHandler get() {
    // Java evaluates arguments left to right, so the Context provider is called before the scope
    // provider.
    return provideAnalyticsHandler(module, contextProvider.get(), scopeProvider.get());
  }

  public static AppModule_ProvideAnalyticsHandlerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new AppModule_ProvideAnalyticsHandlerFactory(module, contextProvider, scopeProvider);
  }

  public static AnalyticsHandler provideAnalyticsHandler(AppModule instance, Context context,
      CoroutineScope scope) {
    // A null handler from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHandler(context, scope));
  }
}
