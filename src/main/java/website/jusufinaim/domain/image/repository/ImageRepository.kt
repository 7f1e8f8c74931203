/*
 * Declares suspending image operations for loading from a uri, saving a temporary file into a
 * directory, and deleting everything, a directory or a single file.
 */
package website.jusufinaim.domain.image.repository

import java.io.IOException
import website.jusufinaim.domain.image.model.ImageException

interface ImageRepository {
    @Throws(ImageException::class)
    suspend fun loadImages(uri: String)
    /**
     * Besides ImageException, saveFile also declares IOException.
     */
    @Throws(ImageException::class, IOException::class)
    suspend fun saveFile(tempUri: String, directory: String): String
    /**
     * The three delete operations each report a Boolean result.
     */
    @Throws(ImageException::class)
    suspend fun deleteAll(): Boolean
    @Throws(ImageException::class)
    suspend fun deleteDirectory(directory: String): Boolean
    @Throws(ImageException::class)
    suspend fun deleteFile(uri: String): Boolean
}
