/*
 * Adapts the category DAO to the domain CategoryDataSource, wrapping domain categories in
 * CategoryEntity before writes. getCategory turns a missing row into CategoryNotFound. Deleting by
 * id also removes that category's flash cards through the card DAO, while deleting by a Category
 * object removes only the category row.
 */
package website.jusufinaim.data.flashcard.source.local

import javax.inject.Inject

import website.jusufinaim.data.flashcard.boundary.CategoryDao
import website.jusufinaim.data.flashcard.boundary.FlashCardDao
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.source.CategoryDataSource

class LocalCategoryDataSource @Inject constructor(private val flashCardDao: FlashCardDao,
                                                  private val categoryDao: CategoryDao) : CategoryDataSource {

    override suspend fun getCategories() = categoryDao.getCategories()

    override suspend fun saveCategory(category: Category) {
        categoryDao.saveCategory(CategoryEntity(category = category))
    }

    override suspend fun getCategory(categoryId: Long) = categoryDao.getCategory(categoryId)
        ?: throw CategoryException.CategoryNotFound(categoryId)

    override suspend fun deleteCategory(category: Category) {
        categoryDao.delete(categoryId = category.id)
    }

    override suspend fun deleteCategory(categoryId: Long) {
        // The category row is removed first, then every card stored under the same id.
        categoryDao.delete(categoryId)
        flashCardDao.deleteCards(categoryId)
    }

    override suspend fun updateCategory(category: Category) {
        categoryDao.update(CategoryEntity(category = category))
    }

    /**
     * deleteAll returns the number of rows removed, so the result is false when the table was
     * already empty.
     */
    override suspend fun deleteCategories() = categoryDao.deleteAll() > 0
}
