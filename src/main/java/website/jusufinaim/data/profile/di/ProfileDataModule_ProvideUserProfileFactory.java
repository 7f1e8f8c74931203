/*
 * Supplies the DatabaseReference for the current user's profile node. get pulls the
 * FirebaseDatabase and user ID from their providers. The module method then takes the reference at
 * the user ID path and returns its child named by TableDefinition.PROFILE.
 */
package website.jusufinaim.data.profile.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileDataModule_ProvideUserProfileFactory implements Factory<DatabaseReference> {
  private final Provider<FirebaseDatabase> dbProvider;

  private final Provider<String> userIdProvider;

  public ProfileDataModule_ProvideUserProfileFactory(Provider<FirebaseDatabase> dbProvider,
      Provider<String> userIdProvider) {
    this.dbProvider = dbProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DatabaseReference get() {
    // The user ID is read anew on every call and becomes the top-level path segment, so each
    // reference points under whatever ID the userId binding yields at that moment.
    return provideUserProfile(dbProvider.get(), userIdProvider.get());
  }

  public static ProfileDataModule_ProvideUserProfileFactory create(
      Provider<FirebaseDatabase> dbProvider, Provider<String> userIdProvider) {
    return new ProfileDataModule_ProvideUserProfileFactory(dbProvider, userIdProvider);
  }

  public static DatabaseReference provideUserProfile(FirebaseDatabase firebaseDatabase,
      String userId) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.provideUserProfile(firebaseDatabase, userId));
  }
}
