/*
 * Tells Dagger which concrete classes stand behind the permissions repository and permission
 * mapper interfaces; each @Binds method maps requests for the interface to the injected
 * implementation with no hand-written factory body.
 */
package website.jusufinaim.data.permission.di;

import dagger.Binds;

import website.jusufinaim.data.permission.repository.AndroidPermissionsRepository;
import website.jusufinaim.data.permission.repository.PermissionMapper;
import website.jusufinaim.data.permission.repository.PermissionsRepository;
import website.jusufinaim.data.permission.repository.UiPermissionMapper;

@dagger.Module
public abstract class PermissionDataModule {

    @Binds
    protected abstract PermissionsRepository bindPermissionRepository(AndroidPermissionsRepository androidPermissionsRepository);

    @Binds
    protected abstract PermissionMapper bindPermissionMapper(UiPermissionMapper uiPermissionMapper);
}
