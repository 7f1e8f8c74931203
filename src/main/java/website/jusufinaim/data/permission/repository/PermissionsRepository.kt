package website.jusufinaim.data.permission.repository

import website.jusufinaim.data.permission.data.PermissionState

/**
 * An Interface that defines a method signature for checking permissions and responds via a [PermissionState].
 * Implementations of this interface MUST return the appropriate [PermissionState] for each invocation.
 */
interface PermissionsRepository {

    /**
     * Checks the permission status and reacts with the appropriate action in respect to the arguments being passed.
     *
     * @param permission The [String] symbolizing a permission name, e.g. "android.permission.WRITE_SETTINGS"
     * @param checkPermission When set to `true`, a state asking to check the current state of [permission] is returned.
     * @param hasPermission Whether or not the [permission] was granted by the user.
     * @param isExplicitlyDenied When set to `true`, the permission will be handled as explicitly denied permission.
     * @param requestPermission When set to `true`, a state asking to request the permission is returned.
     * @param requestRationale When set to `true`, a state asking to check the permission rationale is returned.
     * @param showRationale When set to `true`, a state asking to show the permission rationale is returned.
     * @param checkDenied When set to`true`, the permission will be checked for its denied state.
     *
     * @return A [PermissionState] with information about the permission status.
     */
    fun checkPermissions(
        permission: String,
        checkPermission: Boolean = false,
        hasPermission: Boolean = false,
        isExplicitlyDenied: Boolean = false,
        requestPermission: Boolean = false,
        requestRationale: Boolean = false,
        showRationale: Boolean = false,
        checkDenied: Boolean = true
    ): PermissionState

}
