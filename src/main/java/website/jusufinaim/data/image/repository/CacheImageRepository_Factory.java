/*
 * Builds CacheImageRepository objects for Dagger from four providers: a local and a remote image
 * data source, a file repository and a guest-user flag. Each get call reads all four providers in
 * that order and hands the values to newInstance, which calls the constructor directly. create
 * only wraps the providers and reads none of them.
 */
package website.jusufinaim.data.image.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.flashcard.repository.FileRepository;
import website.jusufinaim.domain.image.source.ImageDataSource;

public final class CacheImageRepository_Factory implements Factory<CacheImageRepository> {
  /**
   * The local and remote sources share the type ImageDataSource, so only the slot each provider
   * fills tells them apart; passing the two in swapped order would still compile and silently swap
   * their roles.
   */
  private final Provider<ImageDataSource> localDataSourceProvider;

  private final Provider<ImageDataSource> remoteDataSourceProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Boolean> isGuestUserProvider;

  public CacheImageRepository_Factory(Provider<ImageDataSource> localDataSourceProvider,
      Provider<ImageDataSource> remoteDataSourceProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Boolean> isGuestUserProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.isGuestUserProvider = isGuestUserProvider;
  }

  @Override
  public CacheImageRepository get() {
    // The Boolean from isGuestUserProvider is auto-unboxed into newInstance's boolean parameter,
    // so a null from that provider throws NullPointerException here.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), fileRepositoryProvider.get(), isGuestUserProvider.get());
  }

  public static CacheImageRepository_Factory create(
      Provider<ImageDataSource> localDataSourceProvider,
      Provider<ImageDataSource> remoteDataSourceProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Boolean> isGuestUserProvider) {
    return new CacheImageRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, fileRepositoryProvider, isGuestUserProvider);
  }

  public static CacheImageRepository newInstance(ImageDataSource localDataSource,
      ImageDataSource remoteDataSource, FileRepository fileRepository, boolean isGuestUser) {
    return new CacheImageRepository(localDataSource, remoteDataSource, fileRepository, isGuestUser);
  }
}
