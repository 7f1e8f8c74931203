/*
 * Declares suspending operations for saving, reading, updating and deleting categories, each
 * declared to throw CategoryException; a category can be deleted by id or by object, or all
 * categories removed at once.
 */
package website.jusufinaim.domain.flashcard.source

import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.CategoryException

interface CategoryDataSource {
    @Throws(CategoryException::class)
    suspend fun saveCategory(category: Category)
    @Throws(CategoryException::class)
    suspend fun getCategories(): List<Category>
    @Throws(CategoryException::class)
    suspend fun getCategory(categoryId: Long): Category
    @Throws(CategoryException::class)
    suspend fun updateCategory(category: Category)
    @Throws(CategoryException::class)
    suspend fun deleteCategory(categoryId: Long)
    @Throws(CategoryException::class)
    suspend fun deleteCategory(category: Category)
    /**
     * Unlike the other operations, bulk deletion reports a Boolean result to its caller.
     */
    @Throws(CategoryException::class)
    suspend fun deleteCategories(): Boolean
}
