/*
 * Closed set of states for a permission flow; each data state except PermanentlyDenied carries the
 * permission string.
 */
package website.jusufinaim.data.permission.data

sealed interface PermissionState {
    /**
     * Holds an Int rather than a permission string.
     */
    data class PermanentlyDenied(
        val permissionUi: Int,
    ) : PermissionState

    data class RequestPermission(
        val permission: String,
    ) : PermissionState

    data class ShowPermissionRationale(
        val permission: String,
    ) : PermissionState

    data class CheckPermissions(
        val permission: String,
    ) : PermissionState

    data class CheckPermissionRationale(
        val permission: String,
    ) : PermissionState

    /**
     * A singleton object, since this state carries no data.
     */
    object Granted : PermissionState
}
