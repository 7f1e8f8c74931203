/*
 * Builds a FirebaseRemoteStorage from a Firebase StorageReference root and a Kotlin
 * CoroutineContext that serves as its I/O dispatcher. Each get() call resolves both providers
 * again and hands the values to newInstance, so nothing is cached here.
 */
package website.jusufinaim.studyaid.storage;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FirebaseRemoteStorage_Factory implements Factory<FirebaseRemoteStorage> {
  /**
   * RemoteStorageModule's provideReference supplies a StorageReference that is the child of the
   * bucket root named by the user id.
   */
  private final Provider<StorageReference> rootProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public FirebaseRemoteStorage_Factory(Provider<StorageReference> rootProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.rootProvider = rootProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FirebaseRemoteStorage get() {
    return newInstance(rootProvider.get(), ioDispatcherProvider.get());
  }

  public static FirebaseRemoteStorage_Factory create(Provider<StorageReference> rootProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new FirebaseRemoteStorage_Factory(rootProvider, ioDispatcherProvider);
  }

  public static FirebaseRemoteStorage newInstance(StorageReference root,
      CoroutineContext ioDispatcher) {
    return new FirebaseRemoteStorage(root, ioDispatcher);
  }
}
