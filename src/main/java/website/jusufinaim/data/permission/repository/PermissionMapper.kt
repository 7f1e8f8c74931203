package website.jusufinaim.data.permission.repository

/**
 * An interface that defines the method signature for mapping a permission name to a resource id, e.g. for displaying additional metadata about that permission.
 */
interface PermissionMapper {

    /**
     * Each implementation picks the id returned for names it does not map.
     */
    fun getPermissionStringRes(permission: String): Int

}
