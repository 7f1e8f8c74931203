/*
 * Supplies a FlashCardsDaoFactory by passing the AppDatabase to
 * AppModule.provideFlashCardsDaoFactory. get() resolves the database from its provider first and
 * then delegates to the static helper, which checks that the result is not null.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory;
import website.jusufinaim.studyaid.db.AppDatabase;

public final class AppModule_ProvideFlashCardsDaoFactoryFactory implements Factory<FlashCardsDaoFactory> {
  private final AppModule module;

  /**
   * The database is fetched from this provider on each get(), not once at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideFlashCardsDaoFactoryFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FlashCardsDaoFactory get() {
    // The database must be obtainable before the module method runs, because it is resolved as the
    // argument.
    return provideFlashCardsDaoFactory(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFlashCardsDaoFactoryFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFlashCardsDaoFactoryFactory(module, appDatabaseProvider);
  }

  public static FlashCardsDaoFactory provideFlashCardsDaoFactory(AppModule instance,
      AppDatabase appDatabase) {
    // A null result from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashCardsDaoFactory(appDatabase));
  }
}
