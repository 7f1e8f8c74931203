/*
 * Wraps ProfileDataModule.provideProfileDao for Dagger: get obtains a ProfileDaoFactory from its
 * provider and asks it for a ProfileDao through the module's static method.
 */
package website.jusufinaim.data.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.profile.boundary.ProfileDao;
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileDataModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final Provider<ProfileDaoFactory> factoryProvider;

  public ProfileDataModule_ProvideProfileDaoFactory(Provider<ProfileDaoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ProfileDao get() {
    return provideProfileDao(factoryProvider.get());
  }

  public static ProfileDataModule_ProvideProfileDaoFactory create(
      Provider<ProfileDaoFactory> factoryProvider) {
    return new ProfileDataModule_ProvideProfileDaoFactory(factoryProvider);
  }

  public static ProfileDao provideProfileDao(ProfileDaoFactory factory) {
    // The DAO that ProfileDaoFactory returns is checked for null here, because Dagger does not
    // accept null from a @Provides method that is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.provideProfileDao(factory));
  }
}
