/*
 * Supplies a StorageReference by resolving a FirebaseStorage and a String user id from their
 * providers on each get() call, then delegating to RemoteStorageModule.provideReference. The
 * result passes through checkNotNullFromProvides, so a null from the module fails here instead of
 * reaching the classes that depend on it.
 */
package website.jusufinaim.studyaid.storage;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteStorageModule_ProvideReferenceFactory implements Factory<StorageReference> {
  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<String> userIdProvider;

  public RemoteStorageModule_ProvideReferenceFactory(Provider<FirebaseStorage> storageProvider,
      Provider<String> userIdProvider) {
    this.storageProvider = storageProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public StorageReference get() {
    // The storage is resolved before the user id. Neither the inputs nor the resulting reference
    // is kept between calls.
    return provideReference(storageProvider.get(), userIdProvider.get());
  }

  public static RemoteStorageModule_ProvideReferenceFactory create(
      Provider<FirebaseStorage> storageProvider, Provider<String> userIdProvider) {
    return new RemoteStorageModule_ProvideReferenceFactory(storageProvider, userIdProvider);
  }

  public static StorageReference provideReference(FirebaseStorage storage, String userId) {
    return Preconditions.checkNotNullFromProvides(RemoteStorageModule.provideReference(storage, userId));
  }
}
