package website.jusufinaim.data.permission.repository

import javax.inject.Inject
import website.jusufinaim.data.R

/**
 * The implementation of [PermissionMapper] that defines some hard coded permissions for being mapped to UI specific information. This can come in handy when needing to provide some information for why a permission is needed.
 */
internal class UiPermissionMapper @Inject constructor() : PermissionMapper {

    private val defaultString = R.string.empty
    /**
     * Keys are full permission names matched exactly, and only these two carry an explanation
     * string.
     */
    private val map = mapOf("android.permission.READ_EXTERNAL_STORAGE" to R.string.permission_external_storage, "android.permission.READ_MEDIA_IMAGES" to R.string.permission_media_images)

    /**
     * Any name missing from the map gets defaultString instead of failing.
     */
    override fun getPermissionStringRes(permission: String): Int = map[permission] ?: defaultString

}
