/*
 * Forwards each ImageDataSource call to a RemoteStorage, passing the path or file name unchanged.
 * Save and delete calls return true once the storage call finishes, so a failure only shows up as
 * an exception from the storage.
 */
package website.jusufinaim.data.image.source.remote

import website.jusufinaim.data.image.boundary.RemoteStorage
import website.jusufinaim.domain.image.source.ImageDataSource

class RemoteImageDataSource(private val remoteStorage: RemoteStorage) : ImageDataSource {
    override suspend fun getImage(path: String): ByteArray = remoteStorage.downloadBytes(path)

    override suspend fun saveImage(path: String, imageData: ByteArray): Boolean =
        true.also { remoteStorage.storeBytes(path, imageData) }

    override suspend fun deleteFile(file: String): Boolean =
        true.also { remoteStorage.deleteFile(file) }

    override suspend fun deleteDirectory(
        directory: String,
    ): Boolean = true.also {
        remoteStorage.deleteDirectory(directory)
    }

    /**
     * The root argument is not passed on; the storage's own deleteAll decides what gets cleared.
     */
    override suspend fun deleteAll(root: String): Boolean = true.also { remoteStorage.deleteAll() }
}
