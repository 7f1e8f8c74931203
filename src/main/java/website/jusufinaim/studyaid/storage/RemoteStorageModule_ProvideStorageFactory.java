/*
 * Supplies the FirebaseStorage instance from RemoteStorageModule.provideStorage, null-checked, on
 * each get() call. The factory holds no state, so create() returns one shared instance.
 */
package website.jusufinaim.studyaid.storage;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteStorageModule_ProvideStorageFactory implements Factory<FirebaseStorage> {
  @Override
  public FirebaseStorage get() {
    return provideStorage();
  }

  public static RemoteStorageModule_ProvideStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseStorage provideStorage() {
    return Preconditions.checkNotNullFromProvides(RemoteStorageModule.provideStorage());
  }

  /**
   * This holder class delays building the shared factory until create() first reads INSTANCE. JVM
   * class initialization ensures that this happens only once.
   */
  private static final class InstanceHolder {
    private static final RemoteStorageModule_ProvideStorageFactory INSTANCE = new RemoteStorageModule_ProvideStorageFactory();
  }
}
