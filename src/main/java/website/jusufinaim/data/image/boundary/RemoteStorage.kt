package website.jusufinaim.data.image.boundary

import java.io.InputStream

/**
 * Every operation suspends, so callers must run these from a coroutine.
 */
interface RemoteStorage {

    // -- remote storage file management --
    suspend fun storeFile(path: String, uri: String)
    suspend fun storeBytes(path: String, bytes: ByteArray)
    suspend fun storeStream(path: String, stream: InputStream)

    // -- remote storage file retrieval --
    suspend fun downloadBytes(path: String): ByteArray

    // -- remote storage lifecycle management --
    suspend fun deleteFile(uri: String)
    suspend fun deleteAll()
    suspend fun deleteDirectory(directory: String)
}
