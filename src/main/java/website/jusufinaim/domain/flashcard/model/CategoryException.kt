/*
 * Sealed set of category failures, each carrying a fixed or caller-supplied message. The two
 * objects are singletons, while the data classes compare by their fields.
 */
package website.jusufinaim.domain.flashcard.model

sealed class CategoryException(override val message: String) : Exception(message) {

    object NoCategoriesAvailable : CategoryException("Categories not available")

    object SavingCategoryFailed : CategoryException("Cannot save Category")

    /**
     * For id = 5 the message reads "Category with id=5 not found".
     */
    data class CategoryNotFound(val id: Long) : CategoryException("Category with id=$id not found")

    data class NoConnection(override val message: String) : CategoryException(message)

    data class Unknown(override val message: String) : CategoryException(message)

}
