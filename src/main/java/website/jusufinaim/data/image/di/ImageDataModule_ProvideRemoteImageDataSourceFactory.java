/*
 * Wraps ImageDataModule's remote image source method in a Dagger Factory. get() resolves the
 * RemoteStorage provider and hands the storage to provideRemoteImageDataSource. That method calls
 * the module and checks the result for null.
 */
package website.jusufinaim.data.image.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.image.boundary.RemoteStorage;
import website.jusufinaim.domain.image.source.ImageDataSource;

public final class ImageDataModule_ProvideRemoteImageDataSourceFactory implements Factory<ImageDataSource> {
  private final Provider<RemoteStorage> remoteStorageProvider;

  public ImageDataModule_ProvideRemoteImageDataSourceFactory(
      Provider<RemoteStorage> remoteStorageProvider) {
    this.remoteStorageProvider = remoteStorageProvider;
  }

  /**
   * Each call builds a new RemoteImageDataSource around whatever RemoteStorage the provider
   * returns.
   */
  @Override
  public ImageDataSource get() {
    return provideRemoteImageDataSource(remoteStorageProvider.get());
  }

  public static ImageDataModule_ProvideRemoteImageDataSourceFactory create(
      Provider<RemoteStorage> remoteStorageProvider) {
    return new ImageDataModule_ProvideRemoteImageDataSourceFactory(remoteStorageProvider);
  }

  /**
   * A null return from the module method fails here with a NullPointerException instead of being
   * passed to the object that requested it.
   */
  public static ImageDataSource provideRemoteImageDataSource(RemoteStorage remoteStorage) {
    return Preconditions.checkNotNullFromProvides(ImageDataModule.provideRemoteImageDataSource(remoteStorage));
  }
}
