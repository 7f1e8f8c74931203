/*
 * Turns ImageDataModule's local image source method into a Dagger Factory. get() resolves the
 * CoroutineContext provider and passes the context to the static provideLocalImageDataSource. That
 * method calls the module method and checks the result for null.
 */
package website.jusufinaim.data.image.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import website.jusufinaim.domain.image.source.ImageDataSource;

public final class ImageDataModule_ProvideLocalImageDataSourceFactory implements Factory<ImageDataSource> {
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public ImageDataModule_ProvideLocalImageDataSourceFactory(
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls the module method again on each request, so a new LocalImageDataSource is built every
   * time.
   */
  @Override
  public ImageDataSource get() {
    return provideLocalImageDataSource(ioDispatcherProvider.get());
  }

  public static ImageDataModule_ProvideLocalImageDataSourceFactory create(
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new ImageDataModule_ProvideLocalImageDataSourceFactory(ioDispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null ImageDataSource.
   */
  public static ImageDataSource provideLocalImageDataSource(CoroutineContext ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ImageDataModule.provideLocalImageDataSource(ioDispatcher));
  }
}
