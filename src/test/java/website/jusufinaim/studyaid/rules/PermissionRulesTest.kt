/*
 * Builds the permissions repository by hand from its generated Dagger factories, over the app's
 * SharedPreferences storage, and walks READ_MEDIA_IMAGES through its states. The flags passed to
 * checkPermissions choose the state. After each step the test reads the stored set of permanently
 * denied permissions. An explicit denial adds a permission to that set, and a later grant removes
 * only that one. A permission in the set, or one just denied, maps to PermanentlyDenied with its
 * message string. CAMERA falls back to R.string.empty.
 */
package website.jusufinaim.studyaid.rules

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.data.permission.repository.AndroidPermissionsRepository_Factory
import website.jusufinaim.data.permission.repository.PermissionsRepository
import website.jusufinaim.data.permission.repository.UiPermissionMapper_Factory
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.di.AppModule
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage

/** The permission states of AndroidPermissionsRepository and UiPermissionMapper, built as the app's Dagger graph builds them. */
@RunWith(RobolectricTestRunner::class)
class PermissionRulesTest {

    @Test
    fun permissionStatesFollowTheFlagsAndTheStoredDenials() {
        val app = RuntimeEnvironment.getApplication()
        // The lambda serves as the Provider the factory takes. Each prefs() call builds new
        // storage over the same app preferences, so the checks read what the repository stored.
        val prefs = { AppModule(app).bindSharedPreferences(SharedPreferencesStorage(app)) }
        // The mapper comes from its own generated factory, as the graph would supply it.
        val repository: PermissionsRepository = AndroidPermissionsRepository_Factory.create(prefs) { UiPermissionMapper_Factory.create().get() }.get()

        assertEquals(PermissionState.CheckPermissions(READ_MEDIA_IMAGES), repository.checkPermissions(READ_MEDIA_IMAGES, checkPermission = true))
        assertEquals(PermissionState.RequestPermission(READ_MEDIA_IMAGES), repository.checkPermissions(READ_MEDIA_IMAGES, requestPermission = true))
        // With no flags and nothing stored as denied, the result is RequestPermission.
        assertEquals(PermissionState.RequestPermission(READ_MEDIA_IMAGES), repository.checkPermissions(READ_MEDIA_IMAGES))
        assertEquals(emptySet<String>(), prefs().permanentlyDeniedPermissions)

        // isExplicitlyDenied together with requestRationale stores the denial and still gives
        // CheckPermissionRationale.
        val denied = repository.checkPermissions(READ_MEDIA_IMAGES, isExplicitlyDenied = true, requestRationale = true)
        assertEquals(PermissionState.CheckPermissionRationale(READ_MEDIA_IMAGES), denied)
        assertEquals(setOf(READ_MEDIA_IMAGES), prefs().permanentlyDeniedPermissions)
        assertEquals(PermissionState.ShowPermissionRationale(READ_MEDIA_IMAGES), repository.checkPermissions(READ_MEDIA_IMAGES, showRationale = true))
        // The same no-flag call as earlier now gives PermanentlyDenied, because the permission is
        // in the stored set.
        assertEquals(PermissionState.PermanentlyDenied(R.string.permission_media_images), repository.checkPermissions(READ_MEDIA_IMAGES))
        assertEquals(PermissionState.PermanentlyDenied(R.string.permission_external_storage), repository.checkPermissions(READ_EXTERNAL_STORAGE, isExplicitlyDenied = true))
        assertEquals(PermissionState.PermanentlyDenied(R.string.empty), repository.checkPermissions(CAMERA, isExplicitlyDenied = true))
        assertEquals(setOf(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, CAMERA), prefs().permanentlyDeniedPermissions)
        // The grant removes READ_MEDIA_IMAGES from the set and leaves the other two denials in
        // place.
        assertEquals(PermissionState.Granted, repository.checkPermissions(READ_MEDIA_IMAGES, hasPermission = true, checkPermission = true))
        assertEquals(setOf(READ_EXTERNAL_STORAGE, CAMERA), prefs().permanentlyDeniedPermissions)
    }
}
