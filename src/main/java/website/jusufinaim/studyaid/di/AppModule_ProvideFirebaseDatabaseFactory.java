/*
 * Supplies a FirebaseDatabase from AppModule.provideFirebaseDatabase, which takes no inputs. Each
 * get() delegates to the static helper, and this class keeps nothing between calls.
 */
package website.jusufinaim.studyaid.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final AppModule module;

  public AppModule_ProvideFirebaseDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase(module);
  }

  public static AppModule_ProvideFirebaseDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseDatabaseFactory(module);
  }

  public static FirebaseDatabase provideFirebaseDatabase(AppModule instance) {
    // The null check turns a null database from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase());
  }
}
