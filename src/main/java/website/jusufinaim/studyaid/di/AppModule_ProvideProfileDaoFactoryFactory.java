/*
 * Supplies a ProfileDaoFactory by passing the AppDatabase to AppModule.provideProfileDaoFactory.
 * get() resolves the database from its provider and delegates to the static helper, which checks
 * that the result is not null.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.profile.boundary.ProfileDaoFactory;
import website.jusufinaim.studyaid.db.AppDatabase;

public final class AppModule_ProvideProfileDaoFactoryFactory implements Factory<ProfileDaoFactory> {
  private final AppModule module;

  /**
   * The database is fetched from this provider each time get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideProfileDaoFactoryFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileDaoFactory get() {
    // The database is resolved as the argument before the module method is called.
    return provideProfileDaoFactory(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideProfileDaoFactoryFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideProfileDaoFactoryFactory(module, appDatabaseProvider);
  }

  public static ProfileDaoFactory provideProfileDaoFactory(AppModule instance,
      AppDatabase appDatabase) {
    // A null ProfileDaoFactory from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDaoFactory(appDatabase));
  }
}
