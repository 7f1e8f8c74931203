package website.jusufinaim.data.image.repository

import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.data.image.di.qulifier.LocalDataSource
import website.jusufinaim.data.image.di.qulifier.RemoteDataSource
import website.jusufinaim.domain.flashcard.repository.FileRepository
import website.jusufinaim.domain.image.model.ImageException
import website.jusufinaim.domain.image.repository.ImageRepository
import website.jusufinaim.domain.image.source.ImageDataSource

class CacheImageRepository @Inject constructor(
    @LocalDataSource private val localDataSource: ImageDataSource,
    @RemoteDataSource private val remoteDataSource: ImageDataSource,
    private val fileRepository: FileRepository,
    private val isGuestUser: Boolean,
) : ImageRepository {

    override suspend fun loadImages(uri: String) {
        // check if an image tied to uri exists locally
        // check if you are guest user
        // if a user is a registered user, retrieve the remote image tied
        // to `constructRemotePath(uri)` and save it in storage, afterwards

        if (fileRepository.hasFile(uri)) return

        if (isGuestUser) return

        // TODO: How do I handle the error when getting an image fails?
        val imageBytes = remoteDataSource.getImage(constructRemotePath(uri))

        localDataSource.saveImage(uri, imageBytes)
    }

    override suspend fun saveFile(
        tempUri: String,
        directory: String,
    ): String {
        val imageFileUri = fileRepository.createImageFile(directory)

        // Orientation is read from the original temp file before compression. If its real path is
        // missing or unreadable, ORIENTATION_UNDEFINED is used.
        val orientation = try {
            ExifInterface(fileRepository.getRealPathUri(tempUri))
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, DEFAULT_ORIENTATION)
        } catch (e: ImageException.NotFound) {
            Timber.e(e, "Real URI not found, proceeding with default orientation")
            DEFAULT_ORIENTATION
        } catch (e: IOException) {
            Timber.e(e, "Real URI not readable, proceeding with default orientation")
            DEFAULT_ORIENTATION
        }

        val compressedImageBytes = Compressor.compressImage(orientation, fileRepository.getFileContent(tempUri))
        // The same compressed bytes are stored locally and, for registered users, remotely.
        localDataSource.saveImage(imageFileUri.toString(), compressedImageBytes)

        if (isGuestUser) return imageFileUri.toString()

        remoteDataSource.saveImage(constructRemotePath(imageFileUri), compressedImageBytes)
        return imageFileUri.toString()
    }

    override suspend fun deleteFile(uri: String): Boolean {
        return if (isGuestUser) {
            localDataSource.deleteFile(uri)
        } else {
            // Remote is deleted first. The local copy is removed only after that succeeds, so a
            // failed remote delete leaves both copies in place.
            if (remoteDataSource.deleteFile(constructRemotePath(uri))) {
                localDataSource.deleteFile(uri)
            } else {
                false
            }
        }
    }

    override suspend fun deleteDirectory(directory: String): Boolean {
        return if (isGuestUser) {
            localDataSource.deleteDirectory(directory)
        } else {
            if (remoteDataSource.deleteDirectory(directory)) {
                localDataSource.deleteDirectory(directory)
            } else {
                false
            }
        }
    }

    override suspend fun deleteAll(): Boolean {
        val localResult = localDataSource.deleteAll(fileRepository.getRoot())

        if (isGuestUser) {
            return localResult
        }

        // The order is reversed here: local first, then remote only if local succeeded.
        return if (localResult) {
            remoteDataSource.deleteAll(fileRepository.getRoot())
        } else {
            false
        }
    }

    private fun constructRemotePath(uri: String) = constructRemotePath(uri.toUri())

    private fun constructRemotePath(file: File) = constructRemotePath(file.toUri())

    // Remote path is the part of the local path starting at the DCIM directory
    private fun constructRemotePath(uri: Uri) =
        uri.pathSegments.run {
            // Takes the path segments from DCIM to the end, e.g. [storage, emulated, 0, DCIM,
            // cards, a.jpg] becomes "DCIM/cards/a.jpg". The URI must contain a DCIM segment:
            // otherwise indexOf gives -1 and slice throws.
            slice(indexOf(Environment.DIRECTORY_DCIM) until size).joinToString(File.separator)
        }

    companion object {
        private const val DEFAULT_ORIENTATION = ExifInterface.ORIENTATION_UNDEFINED
    }
}
