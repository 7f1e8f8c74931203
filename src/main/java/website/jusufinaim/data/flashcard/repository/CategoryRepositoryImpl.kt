/*
 * Adapts a category data source to the repository interface by turning each thrown
 * CategoryException into Result.Failure and each normal return into Result.Success. Deletions also
 * clear stored images first: a single category's image directory is keyed by its id as a string,
 * and deleting all categories clears every image. Only CategoryException is caught; any other
 * exception passes to the caller.
 */
package website.jusufinaim.data.flashcard.repository

import javax.inject.Inject
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.repository.CategoryRepository
import website.jusufinaim.domain.flashcard.source.CategoryDataSource
import website.jusufinaim.domain.image.repository.ImageRepository

/**
 * Holds no state beyond its two injected collaborators, so each call goes straight through to
 * them.
 */
class CategoryRepositoryImpl @Inject constructor(
    private val dataSource: CategoryDataSource,
    private val imageRepository: ImageRepository
) : CategoryRepository {

    override suspend fun deleteCategory(category: Category): Result<Unit, CategoryException> {
        return try {
            // The image directory is removed first, so if the data source then throws
            // CategoryException the images are already gone while the category remains; for
            // example, id 42 clears directory "42".
            imageRepository.deleteDirectory(category.id.toString())
            dataSource.deleteCategory(category)
            Result.Success(Unit)
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    /**
     * Follows the same order as the Category overload but needs only the id, so callers without a
     * loaded Category can still delete by id.
     */
    override suspend fun deleteCategory(categoryId: Long): Result<Unit, CategoryException> {
        return try {
            imageRepository.deleteDirectory(categoryId.toString())
            dataSource.deleteCategory(categoryId)
            Result.Success(Unit)
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    override suspend fun updateCategory(category: Category): Result<Unit, CategoryException> {
        return try {
            dataSource.updateCategory(category)
            Result.Success(Unit)
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    override suspend fun getCategory(categoryId: Long): Result<Category, CategoryException> {
        return try {
            Result.Success(dataSource.getCategory(categoryId))
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    override suspend fun getCategories(): Result<List<Category>, CategoryException> {
        return try {
            Result.Success(dataSource.getCategories())
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    override suspend fun saveCategory(category: Category): Result<Unit, CategoryException> {
        return try {
            dataSource.saveCategory(category)
            Result.Success(Unit)
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }

    override suspend fun deleteCategories(): Result<Boolean, CategoryException> {
        return try {
            imageRepository.deleteAll()
            // The Boolean comes straight from the data source, and all images were cleared before
            // it runs, whatever it returns.
            Result.Success(dataSource.deleteCategories())
        } catch (e: CategoryException) {
            Result.Failure(e)
        }
    }
}
