/*
 * Reads, writes and deletes image files on the local file system for ImageDataSource, running each
 * operation on the injected ioDispatcher through withContext. Platform failures become
 * ImageException subtypes: missing files become NotFound, SecurityException becomes
 * MissingPermissions (StorageNotAvailable in deleteAll), and other write IOExceptions become Io.
 * The dispatcher is the only state, so calls need no order.
 */
package website.jusufinaim.data.image.source.local

import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import website.jusufinaim.domain.image.model.ImageException
import website.jusufinaim.domain.image.source.ImageDataSource

class LocalImageDataSource(
    private val ioDispatcher: CoroutineContext
) : ImageDataSource {
    override suspend fun getImage(path: String): ByteArray {
        return withContext(ioDispatcher){
            try {
                val stream = FileInputStream(File(path))
                // use closes the stream even when reading throws.
                stream.use {
                    // readAllBytes is only available from Android 13, so older devices use
                    // Kotlin's readBytes extension.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) stream.readAllBytes()
                    else stream.readBytes()
                }
            } catch (e: FileNotFoundException){
                // FileInputStream throws this when the path is missing, is a directory or cannot
                // be opened.
                throw ImageException.NotFound("No file found in local storage under $path")
            } catch (e: SecurityException){
                throw ImageException.MissingPermissions("Read access to file is denied; ${e.message}")
            }
        }

    }

    override suspend fun saveImage(
        path: String,
        imageData: ByteArray
    ): Boolean {
        return withContext(ioDispatcher){
            try {
                val targetFile = File(path)
                targetFile.writeBytes(imageData)
                true
            } catch (e: ImageException.StorageNotAvailable){
                throw e
            } catch (e: SecurityException){
                throw ImageException.MissingPermissions("No permission to read/write under $path directory; ${e.message}")
            } catch (e: FileNotFoundException){
                throw ImageException.NotFound("File not found")
            } catch (e: IOException){
                throw ImageException.Io(e.message ?: "Something went wrong when performing io operations")
            }
        }

    }

    override suspend fun deleteFile(file: String): Boolean {
        return withContext(ioDispatcher){
            try {
                // delete returns false instead of throwing for a missing file or a non-empty
                // directory.
                File(file).delete()
            } catch (e: SecurityException){
                throw ImageException.MissingPermissions("No permission to delete $file file; ${e.message}")
            }
        }
    }

    override suspend fun deleteDirectory(directory: String): Boolean {
        return withContext(ioDispatcher){
            try {
                File(directory).deleteRecursively()
            } catch (e: SecurityException){
                throw ImageException.MissingPermissions("No permission to delete files under $directory directory; ${e.message}")
            }
            // Returns true whatever deleteRecursively reports, unless a SecurityException was
            // thrown.
            true
        }
    }

    override suspend fun deleteAll(root: String): Boolean {
        if(root == null) throw ImageException.InvalidPath("root cannot be null")
        return withContext(ioDispatcher){
            try {
                File(root).deleteRecursively()
            } catch (e: SecurityException){
                throw ImageException.StorageNotAvailable("No permission to delete files under $root directory; ${e.message}")
            }
            true
        }
    }
}
