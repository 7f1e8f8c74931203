/*
 * Stores and reads image files for the app on Android. New files go under the app-specific
 * external DCIM directory and are named by the current timestamp. Picked images are read through
 * the content resolver and re-encoded as JPEG bytes. Methods that need that directory throw
 * StorageNotAvailable when it is absent. Content URIs are turned into file paths by querying the
 * media DATA column, and the URI's own path is used when no cursor opens.
 */
package website.jusufinaim.data.image.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import website.jusufinaim.domain.flashcard.repository.FileRepository
import website.jusufinaim.domain.image.model.ImageException

class AndroidFileRepository @Inject constructor(
    private val appContext: Context
) : FileRepository {

    /**
     * Resolved once at construction and null when external storage is unavailable; each method
     * that builds on it checks for that first.
     */
    private val root = appContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
    /**
     * Recomputed on every read at one-second resolution, so two files created in the same folder
     * within the same second get the same name.
     */
    private val fileName: String
        get() {
            val sdf = SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault())
            return "${sdf.format(Date())}$IMAGE_FILE_EXTENSION"
        }

    override fun getRoot(): String {
        return root?.toString() ?: throw ImageException.StorageNotAvailable("Shared storage is not available")
    }

    override fun createImageFile(directory: String): File {
        if (root == null) {
            throw ImageException.StorageNotAvailable("Shared storage is not available")
        }

        val folder = File(root, directory)
        if (!folder.exists()) {
            // mkdir creates only the final path segment, so the directory should be a single level
            // under root.
            folder.mkdir()
        }

        return File(folder, fileName)
    }

    override fun getFolder(directory: String): File {
        if (root == null) {
            throw ImageException.StorageNotAvailable("Shared storage is not available")
        }

        // Unlike createImageFile, this does not create the folder, so the returned File may not
        // exist on disk.
        return File(root, directory)
    }

    override fun getFileContent(uri: String): ByteArray {
        val cr = appContext.contentResolver
        val bitmap = when {
            // API 28 and later decode through ImageDecoder; older versions fall back to the
            // MediaStore bitmap call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                ImageDecoder.createSource(cr, Uri.parse(uri)).let(ImageDecoder::decodeBitmap)
            }
            else -> {
                MediaStore.Images.Media.getBitmap(cr, Uri.parse(uri))
            }
        }

        return ByteArrayOutputStream()
            .use {
                // Quality 70 on a 0–100 scale; whatever the source format, the returned bytes are
                // always JPEG.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
                it.toByteArray()
            }
    }

    /**
     * Treats the string as a plain filesystem path, not a content URI.
     */
    override fun hasFile(uri: String): Boolean = File(uri).exists()

    override fun getRealPathUri(tempUri: String): String {
        val uri = Uri.parse(tempUri)
        val cursor = appContext.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            return cursor.use { c ->
                // Path comes from the DATA column of the first row; without either there is none.
                val idx = c.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (!c.moveToFirst() || idx < 0) throw ImageException.NotFound("No file path for $tempUri")
                c.getString(idx)
            }
        }
        // Reached only when the resolver returns no cursor; the URI's path part is returned
        // unchanged.
        return uri.path ?: throw ImageException.NotFound(
            "Cannot open cursor, try opening URI using Stream"
        )
    }

    companion object {
        private const val DATE_TIME_PATTERN = "yyyyMMddHHmmss"
        private const val IMAGE_FILE_EXTENSION = ".jpg"
    }
}
