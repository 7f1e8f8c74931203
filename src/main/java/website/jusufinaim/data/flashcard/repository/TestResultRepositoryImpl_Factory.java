/*
 * Supplies TestResultRepositoryImpl instances whose only dependency is a PreferencesStorage. get()
 * resolves the stored provider and forwards the result to newInstance. create builds the factory
 * around a given provider.
 */
package website.jusufinaim.data.flashcard.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;

public final class TestResultRepositoryImpl_Factory implements Factory<TestResultRepositoryImpl> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public TestResultRepositoryImpl_Factory(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  /**
   * Resolves the provider on each call, so a new repository is built every time; the storage
   * instance may be shared if the provider returns the same one.
   */
  @Override
  public TestResultRepositoryImpl get() {
    return newInstance(preferencesStorageProvider.get());
  }

  public static TestResultRepositoryImpl_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new TestResultRepositoryImpl_Factory(preferencesStorageProvider);
  }

  public static TestResultRepositoryImpl newInstance(PreferencesStorage preferencesStorage) {
    return new TestResultRepositoryImpl(preferencesStorage);
  }
}
