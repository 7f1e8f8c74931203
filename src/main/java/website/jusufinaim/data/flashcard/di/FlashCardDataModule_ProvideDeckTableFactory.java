/*
 * Dagger factory for the deck DatabaseReference. Each get() resolves the FirebaseDatabase and the
 * user id, then calls FlashCardDataModule.provideDeckTable. Nothing is cached, so the reference is
 * rebuilt from the current user id on every call.
 */
package website.jusufinaim.data.flashcard.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashCardDataModule_ProvideDeckTableFactory implements Factory<DatabaseReference> {
  private final Provider<FirebaseDatabase> dbProvider;

  /**
   * The user id that becomes the top-level key of the deck reference path.
   */
  private final Provider<String> userIdProvider;

  public FlashCardDataModule_ProvideDeckTableFactory(Provider<FirebaseDatabase> dbProvider,
      Provider<String> userIdProvider) {
    this.dbProvider = dbProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DatabaseReference get() {
    // Both providers are resolved on each call before the path is built.
    return provideDeckTable(dbProvider.get(), userIdProvider.get());
  }

  public static FlashCardDataModule_ProvideDeckTableFactory create(
      Provider<FirebaseDatabase> dbProvider, Provider<String> userIdProvider) {
    return new FlashCardDataModule_ProvideDeckTableFactory(dbProvider, userIdProvider);
  }

  public static DatabaseReference provideDeckTable(FirebaseDatabase db, String userId) {
    // A null reference returned by the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FlashCardDataModule.provideDeckTable(db, userId));
  }
}
