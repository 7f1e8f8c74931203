/*
 * Suspending contract for reading, saving, updating and deleting categories, where failures are
 * returned inside Result as a CategoryException.
 */
package website.jusufinaim.domain.flashcard.repository

import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.image.model.ImageException

interface CategoryRepository {
    suspend fun getCategories(): Result<List<Category>, CategoryException>
    suspend fun getCategory(categoryId: Long): Result<Category, CategoryException>

    suspend fun saveCategory(category: Category): Result<Unit, CategoryException>

    /**
     * Deleting by Category object, and deleting every category, are declared to throw
     * ImageException too, unlike deletion by id, so callers may need to catch it as well as check
     * the Result.
     */
    @Throws(ImageException::class)
    suspend fun deleteCategory(category: Category): Result<Unit, CategoryException>
    suspend fun deleteCategory(categoryId: Long): Result<Unit, CategoryException>
    @Throws(ImageException::class)
    suspend fun deleteCategories(): Result<Boolean, CategoryException>

    suspend fun updateCategory(category: Category): Result<Unit, CategoryException>
}
