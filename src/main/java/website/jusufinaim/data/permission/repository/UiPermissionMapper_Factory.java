/*
 * Supplies UiPermissionMapper objects to Dagger; the mapper takes no dependencies, so one shared
 * factory serves every caller while get still builds a new mapper each time.
 */
package website.jusufinaim.data.permission.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UiPermissionMapper_Factory implements Factory<UiPermissionMapper> {
  @Override
  public UiPermissionMapper get() {
    return newInstance();
  }

  public static UiPermissionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiPermissionMapper newInstance() {
    return new UiPermissionMapper();
  }

  // Holder-class idiom: INSTANCE is created lazily, and under the JVM's class-initialization
  // locking, the first time create touches this class.
  private static final class InstanceHolder {
    private static final UiPermissionMapper_Factory INSTANCE = new UiPermissionMapper_Factory();
  }
}
