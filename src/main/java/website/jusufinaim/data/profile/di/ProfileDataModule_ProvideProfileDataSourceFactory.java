/*
 * Chooses the profile data source for Dagger through ProfileDataModule.provideProfileDataSource.
 * get reads the guest flag and both candidate sources. The module method then returns the local
 * source when the flag is true and the remote one when it is false. For example, isGuest true
 * yields the LocalProfileDataSource instance, while false yields the RemoteProfileDataSource
 * instance.
 */
package website.jusufinaim.data.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.profile.source.LocalProfileDataSource;
import website.jusufinaim.data.profile.source.RemoteProfileDataSource;
import website.jusufinaim.domain.profile.source.ProfileDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileDataModule_ProvideProfileDataSourceFactory implements Factory<ProfileDataSource> {
  private final Provider<Boolean> isGuestUserProvider;

  private final Provider<RemoteProfileDataSource> remoteDataSourceProvider;

  private final Provider<LocalProfileDataSource> localDataSourceProvider;

  public ProfileDataModule_ProvideProfileDataSourceFactory(Provider<Boolean> isGuestUserProvider,
      Provider<RemoteProfileDataSource> remoteDataSourceProvider,
      Provider<LocalProfileDataSource> localDataSourceProvider) {
    this.isGuestUserProvider = isGuestUserProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileDataSource get() {
    // Both sources are taken from their providers on every call even though only one is returned,
    // so building either one must succeed for get to succeed; the guest flag is unboxed, and a
    // null flag throws NullPointerException.
    return provideProfileDataSource(isGuestUserProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ProfileDataModule_ProvideProfileDataSourceFactory create(
      Provider<Boolean> isGuestUserProvider,
      Provider<RemoteProfileDataSource> remoteDataSourceProvider,
      Provider<LocalProfileDataSource> localDataSourceProvider) {
    return new ProfileDataModule_ProvideProfileDataSourceFactory(isGuestUserProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static ProfileDataSource provideProfileDataSource(boolean isGuest,
      RemoteProfileDataSource remoteProfileDataSource,
      LocalProfileDataSource localProfileDataSource) {
    // Whichever source the module picks passes through the null check, so a null local or remote
    // source fails here.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.provideProfileDataSource(isGuest, remoteProfileDataSource, localProfileDataSource));
  }
}
