/*
 * File-system contract that works with URIs and directories given as strings.
 */
package website.jusufinaim.domain.flashcard.repository

import website.jusufinaim.domain.image.model.ImageException
import java.io.File

interface FileRepository {
    fun hasFile(uri: String): Boolean
    fun createImageFile(directory: String): File
    /**
     * Declared to throw ImageException.NotFound, so callers should expect it.
     */
    @Throws(ImageException.NotFound::class)
    fun getRealPathUri(tempUri: String): String
    fun getFileContent(uri: String): ByteArray
    fun getFolder(directory: String): File
    fun getRoot(): String

}
