/*
 * Declares suspending raw image storage that reads and writes images as byte arrays by path and
 * deletes a root, a directory or a file, all declared to throw ImageException.
 */
package website.jusufinaim.domain.image.source

import website.jusufinaim.domain.image.model.ImageException

interface ImageDataSource {
    @Throws(ImageException::class)
    suspend fun getImage(path: String): ByteArray
    @Throws(ImageException::class)
    suspend fun saveImage(path: String, imageData: ByteArray): Boolean
    /**
     * Unlike ImageRepository.deleteAll, this variant takes an explicit root.
     */
    @Throws(ImageException::class)
    suspend fun deleteAll(root: String): Boolean
    @Throws(ImageException::class)
    suspend fun deleteDirectory(directory: String): Boolean
    @Throws(ImageException::class)
    suspend fun deleteFile(file: String): Boolean
}
