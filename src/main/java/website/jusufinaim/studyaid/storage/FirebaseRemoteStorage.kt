/*
 * Uploads, downloads and deletes objects in Firebase Cloud Storage, resolving each path as a child
 * of the root reference and running every call on ioDispatcher. All three upload methods attach
 * the same metadata object. Uploads, single-file deletion and downloads suspend on the Firebase
 * task through await or awaitVoid, so their failures surface to the caller as exceptions.
 */
package website.jusufinaim.studyaid.storage

import android.net.Uri
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storageMetadata
import java.io.InputStream
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import website.jusufinaim.data.core.await
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.data.image.boundary.RemoteStorage

class FirebaseRemoteStorage @Inject constructor(
    private val root: StorageReference,
    private val ioDispatcher: CoroutineContext
) : RemoteStorage {

    companion object {
        /**
         * Evaluates to 1024 * 1024 = 1,048,576 bytes; toLong applies to the second 1024, which
         * makes the product a Long.
         */
        private const val ONE_MEGABYTE = 1024 * 1024.toLong()
    }

    /**
     * Built once and shared by every upload, so each stored object gets this content type whatever
     * its source.
     */
    private val metadata = storageMetadata {
        contentType = "image/jpg"
    }

    override suspend fun storeBytes(path: String, bytes: ByteArray) {
        withContext(ioDispatcher) {
            root.child(path).putBytes(bytes, metadata).await()
        }
    }

    override suspend fun storeFile(path: String, uri: String) {
        withContext(ioDispatcher) {
            // The string is parsed into a Uri, and putFile reads the content it points to.
            val fileUri = Uri.parse(uri)
            root.child(path).putFile(fileUri, metadata).await()
        }
    }

    override suspend fun storeStream(path: String, stream: InputStream) {
        withContext(ioDispatcher) {
            root.child(path).putStream(stream, metadata).await()
        }
    }

    override suspend fun deleteFile(uri: String) {
        withContext(ioDispatcher) {
            // The string is used as a path relative to root, as in the upload methods. awaitVoid
            // is used because delete produces no result value.
            root.child(uri).delete().awaitVoid()
        }
    }

    // Starts the deletion without waiting for it to finish
    override suspend fun deleteDirectory(directory: String) {
        withContext(ioDispatcher) {
            root.child(directory).delete()
        }
    }

    // Starts the deletion without waiting for it to finish
    override suspend fun deleteAll() {
        withContext(ioDispatcher) {
            root.delete()
        }
    }

    override suspend fun downloadBytes(path: String): ByteArray = withContext(ioDispatcher) {
        // The task fails when the object is larger than ONE_MEGABYTE, so larger downloads throw
        // through await instead of returning partial data.
        root.child(path).getBytes(ONE_MEGABYTE).await()
    }
}
