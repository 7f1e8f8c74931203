/*
 * Contract for saving, updating, reading and deleting category entities, by id or by value; only
 * getCategories suspends, while the rest are plain blocking calls.
 */
package website.jusufinaim.data.flashcard.boundary

import website.jusufinaim.data.flashcard.model.CategoryEntity

interface CategoryDao {

    fun saveCategory(category: CategoryEntity)

    fun delete(categoryId: Long)

    fun delete(category: CategoryEntity)

    fun update(category: CategoryEntity)

    /**
     * The nullable result leaves callers to handle an id with no category.
     */
    fun getCategory(categoryId: Long) : CategoryEntity?

    suspend fun getCategories() : List<CategoryEntity>

    fun deleteAll() : Int

}
