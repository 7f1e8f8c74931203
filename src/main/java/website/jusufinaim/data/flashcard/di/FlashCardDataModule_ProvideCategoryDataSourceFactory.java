/*
 * Dagger factory that supplies the CategoryDataSource. Each get() resolves the guest flag and both
 * candidate sources, then passes them to FlashCardDataModule.provideCategoryDataSource, which
 * returns one of them. The three providers are held unchanged from construction, and nothing is
 * cached between calls.
 */
package website.jusufinaim.data.flashcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.source.local.LocalCategoryDataSource;
import website.jusufinaim.data.flashcard.source.remote.RemoteCategoryDataSource;
import website.jusufinaim.domain.flashcard.source.CategoryDataSource;

public final class FlashCardDataModule_ProvideCategoryDataSourceFactory implements Factory<CategoryDataSource> {
  /**
   * A boxed Boolean provider; a null value would throw NullPointerException when unboxed to the
   * boolean parameter.
   */
  private final Provider<Boolean> isGuestUserProvider;

  private final Provider<RemoteCategoryDataSource> remoteDataSourceProvider;

  private final Provider<LocalCategoryDataSource> localDataSourceProvider;

  public FlashCardDataModule_ProvideCategoryDataSourceFactory(
      Provider<Boolean> isGuestUserProvider,
      Provider<RemoteCategoryDataSource> remoteDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider) {
    this.isGuestUserProvider = isGuestUserProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CategoryDataSource get() {
    // Arguments are evaluated left to right before the module method runs, so the remote and local
    // sources are both obtained on every call even though only one is returned.
    return provideCategoryDataSource(isGuestUserProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static FlashCardDataModule_ProvideCategoryDataSourceFactory create(
      Provider<Boolean> isGuestUserProvider,
      Provider<RemoteCategoryDataSource> remoteDataSourceProvider,
      Provider<LocalCategoryDataSource> localDataSourceProvider) {
    // Static entry point that builds the factory from the three providers without calling any of
    // them.
    return new FlashCardDataModule_ProvideCategoryDataSourceFactory(isGuestUserProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static CategoryDataSource provideCategoryDataSource(boolean isGuestUser,
      RemoteCategoryDataSource remoteDataSource, LocalCategoryDataSource localDataSource) {
    // The module method always returns one of its two non-primitive arguments, so this check fails
    // only if that chosen source is itself null.
    return Preconditions.checkNotNullFromProvides(FlashCardDataModule.provideCategoryDataSource(isGuestUser, remoteDataSource, localDataSource));
  }
}
