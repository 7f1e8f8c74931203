/*
 * Creates AndroidPermissionsRepository objects for Dagger from a PreferencesStorage provider and a
 * PermissionMapper provider. get reads both providers on every call and passes the values to
 * newInstance, so each call builds a new repository. create just stores the providers.
 */
package website.jusufinaim.data.permission.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AndroidPermissionsRepository_Factory implements Factory<AndroidPermissionsRepository> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  // Where PermissionDataModule is installed, a PermissionMapper request resolves to
  // UiPermissionMapper through its @Binds method, so this provider supplies that class.
  private final Provider<PermissionMapper> permissionMapperProvider;

  public AndroidPermissionsRepository_Factory(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<PermissionMapper> permissionMapperProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.permissionMapperProvider = permissionMapperProvider;
  }

  @Override
  public AndroidPermissionsRepository get() {
    return newInstance(preferencesStorageProvider.get(), permissionMapperProvider.get());
  }

  public static AndroidPermissionsRepository_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<PermissionMapper> permissionMapperProvider) {
    return new AndroidPermissionsRepository_Factory(preferencesStorageProvider, permissionMapperProvider);
  }

  public static AndroidPermissionsRepository newInstance(PreferencesStorage preferencesStorage,
      PermissionMapper permissionMapper) {
    return new AndroidPermissionsRepository(preferencesStorage, permissionMapper);
  }
}
