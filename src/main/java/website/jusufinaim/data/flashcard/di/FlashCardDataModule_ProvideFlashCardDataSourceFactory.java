/*
 * Dagger factory that supplies the FlashCardDataSource. Each get() resolves the guest flag and
 * both the remote and local card sources, then lets FlashCardDataModule.provideFlashCardDataSource
 * return one of them. The providers are kept exactly as passed to the constructor, and nothing is
 * memoised between calls.
 */
package website.jusufinaim.data.flashcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.source.local.LocalFlashCardDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteFlashCardDataSource;
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource;

public final class FlashCardDataModule_ProvideFlashCardDataSourceFactory implements Factory<FlashCardDataSource> {
  /**
   * A boxed Boolean provider; a null value would throw NullPointerException when unboxed for the
   * boolean parameter.
   */
  private final Provider<Boolean> isGuestUserProvider;

  private final Provider<RemoteFlashCardDataSource> remoteDataSourceProvider;

  private final Provider<LocalFlashCardDataSource> localDataSourceProvider;

  public FlashCardDataModule_ProvideFlashCardDataSourceFactory(
      Provider<Boolean> isGuestUserProvider,
      Provider<RemoteFlashCardDataSource> remoteDataSourceProvider,
      Provider<LocalFlashCardDataSource> localDataSourceProvider) {
    this.isGuestUserProvider = isGuestUserProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FlashCardDataSource get() {
    // All three arguments are evaluated before the choice is made, so a get() call obtains both
    // data sources even though one is discarded.
    return provideFlashCardDataSource(isGuestUserProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FlashCardDataModule_ProvideFlashCardDataSourceFactory create(
      Provider<Boolean> isGuestUserProvider,
      Provider<RemoteFlashCardDataSource> remoteDataSourceProvider,
      Provider<LocalFlashCardDataSource> localDataSourceProvider) {
    // Static entry point that wraps the providers without resolving any of them.
    return new FlashCardDataModule_ProvideFlashCardDataSourceFactory(isGuestUserProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static FlashCardDataSource provideFlashCardDataSource(boolean isGuestUser,
      RemoteFlashCardDataSource remoteDataSource, LocalFlashCardDataSource localDataSource) {
    // The module returns one of its two object arguments, so this check fails only when the
    // selected source is null.
    return Preconditions.checkNotNullFromProvides(FlashCardDataModule.provideFlashCardDataSource(isGuestUser, remoteDataSource, localDataSource));
  }
}
