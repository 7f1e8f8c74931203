package website.jusufinaim.data.permission.repository

import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.domain.common.PreferencesStorage

/**
 * An implementation of Android permissions repository that uses [PreferencesStorage] to store state.
 */
internal class AndroidPermissionsRepository @Inject constructor(
    private val preferencesStorage: PreferencesStorage,
    private val permissionMapper: PermissionMapper
) : PermissionsRepository {

    /**
     * Checks the permission status and reacts with the appropriate action in respect to the arguments being passed.
     *
     * @param permission The [String] symbolizing a permission name, e.g. "android.permission.WRITE_SETTINGS"
     * @param checkPermission When set to `true`, a state asking to check the current state of [permission] is returned.
     * @param hasPermission Whether or not the [permission] was granted by the user.
     * @param isExplicitlyDenied When set to `true`, the permission will be marked as permanently denied.
     * @param requestPermission When set to `true`, a state asking to request the permission is returned.
     * @param requestRationale When set to `true`, a state asking to check the permission rationale is returned.
     * @param showRationale When set to `true`, a state asking to show the permission rationale is returned.
     * @param checkDenied When set to`true`, the permission will be checked for its denied state.
     *
     * @return A [PermissionState] with information about the permission status.
     */
    override fun checkPermissions(
        permission: String,
        checkPermission: Boolean,
        hasPermission: Boolean,
        isExplicitlyDenied: Boolean,
        requestPermission: Boolean,
        requestRationale: Boolean,
        showRationale: Boolean,
        checkDenied: Boolean
    ): PermissionState {

        // The checks below run in a fixed order and the first flag that returns wins, so
        // reordering them changes which state a caller gets.
        Timber.d(
            "checkPermission: permission=$permission, checkPermission=$checkPermission, hasPermission=$hasPermission, " +
                    "isExplicitlyDenied=$isExplicitlyDenied, requestPermission=$requestPermission, requestRationale=$requestRationale, " +
                    "showRationale=$showRationale, checkDenied=$checkDenied [1/9]"
        )

        /*
        * the permission has been granted, clear the permanently denied state
        */
        if(hasPermission) {
            Timber.d("checkPermission - permission granted [2/x]")
            // Clearing the stored mark on grant keeps a later checkDenied call from reporting this
            // permission as permanently denied.
            unMarkPermissionAsPermanentlyDenied(permission)
            return PermissionState.Granted
        }

        // This returns before isExplicitlyDenied is looked at, so a denial passed together with
        // checkPermission is not stored.
        if(checkPermission) {
            Timber.d("checkPermission - check for permission [3/x]")
            return PermissionState.CheckPermissions(permission)
        }

        /*
        * permission explicitly denied, remember it as permanently denied
        */
        if(isExplicitlyDenied) {
            Timber.d("checkPermission - explicitly denied [4/9]")
            // There is no return here, so the denial is stored and the flags below still choose
            // the returned state.
            markPermissionAsPermanentlyDenied(permission)
        }

        /*
        * permission not initially granted, request permission
        */
        if(requestPermission) {
            Timber.d("checkPermission - permission not initially granted, request permission [5/x]")
            return PermissionState.RequestPermission(permission)
        }

        /*
        * permission need to be requested again, request rationale
        */
        if(requestRationale) {
            Timber.d("checkPermission - request rationale [6/x]")
            return PermissionState.CheckPermissionRationale(permission)
        }

        /*
        * permission need to be requested again, show rationale
        */
        if(showRationale) {
            Timber.d("checkPermission - show rationale [7/x]")
            return PermissionState.ShowPermissionRationale(permission)
        }

        /*
        * check for permission, if permission has previously been permanently denied, report it as such
        */
        if(checkDenied) {
            Timber.d("checkPermission - check denied [8/9]")
            if(isPermissionPermanentlyDenied(permission)) {
                Timber.d("checkPermission - check if permanently denied [9/9]")
                val permissionStringRes = permissionMapper.getPermissionStringRes(permission)
                return PermissionState.PermanentlyDenied(permissionStringRes)
            }
        }

        // This is reached when no earlier flag returned and the permission is not stored as denied,
        // so it is requested.
        return PermissionState.RequestPermission(permission)
    }

    /**
     * Checks whether the permission has been marked as permanently denied.
     *
     * @param permission The [String] representing the permission name.
     */
    private fun isPermissionPermanentlyDenied(permission: String): Boolean {
        return preferencesStorage.permanentlyDeniedPermissions.contains(permission)
    }

    /**
     * Marks the permission as explicitly denied.
     *
     * @param permission The [String] representing the permission name.
     */
    private fun markPermissionAsPermanentlyDenied(permission: String) {
        // This reads, adds and writes the whole set back, and the set union keeps a repeated
        // denial from adding a duplicate.
        preferencesStorage.permanentlyDeniedPermissions = preferencesStorage.permanentlyDeniedPermissions + setOf(permission)
    }

    /**
     * Clears the permanently denied flag.
     *
     * @param permission The [String] representing the permission name.
     */
    private fun unMarkPermissionAsPermanentlyDenied(permission: String) {
        // Removing a permission that is not stored leaves the set unchanged, but it is still
        // written back.
        val permissions = preferencesStorage.permanentlyDeniedPermissions.toMutableSet()
        permissions.remove(permission)
        preferencesStorage.permanentlyDeniedPermissions = permissions
    }

}
