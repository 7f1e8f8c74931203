/*
 * Defines the closed set of image failures, each carrying a message.
 */
package website.jusufinaim.domain.image.model

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive. Io and InvalidPath
 * compare by identity, while the other three are data classes.
 */
sealed class ImageException(message: String) : Exception(message) {
    class Io(override val message: String) : ImageException(message)
    class InvalidPath(override val message: String) : ImageException(message)
    data class StorageNotAvailable(override val message: String) : ImageException(message)
    data class NotFound(override val message: String) : ImageException(message)
    data class MissingPermissions(override val message: String) : ImageException(message)
}
