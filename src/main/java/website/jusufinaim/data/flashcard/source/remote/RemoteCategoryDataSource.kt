/*
 * Remote Firebase storage for flashcard categories, where one database node holds the whole
 * category list. Reads fetch that node and parse each child into a CategoryModel. Saves and single
 * deletes re-read the full list, change it in memory and write the whole list back. Each call that
 * touches the database turns connectivity failures into CategoryException.NoConnection and
 * database errors into other CategoryException cases, logging each step through Timber.
 */
package website.jusufinaim.data.flashcard.source.remote

import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.data.core.await
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.data.flashcard.di.TableCategory
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.CategoryModel
import website.jusufinaim.domain.flashcard.source.CategoryDataSource

/**
 * The injected table reference is the single node that holds every category, so each read or write
 * covers the full set.
 */
class RemoteCategoryDataSource @Inject constructor(
    @TableCategory private val table: DatabaseReference,
    private val connectivityRepository: ConnectivityRepository
) : CategoryDataSource {

    override suspend fun getCategory(categoryId: Long): Category {
        // There is no keyed lookup: the full list is fetched and searched in order, and the first
        // category whose id matches is returned.
        return getCategories().find { it.id == categoryId }
            ?: throw CategoryException.CategoryNotFound(categoryId)
    }

    override suspend fun getCategories(): List<Category> {
        try {
            Timber.d("fetch Categories $table [1/3]")
            val categories = table.get().await(connectivityRepository)
            Timber.d("Success: fetch Categories, fetched categories: ${categories.childrenCount}, proceed with parsing [2/3]")
            // Children that getValue maps to null are dropped, so parsedCategories.size can be
            // smaller than childrenCount.
            val parsedCategories = categories.children.mapNotNull { it.getValue(CategoryModel::class.java) }
            Timber.d("Success: parse Categories, parsed categories: ${parsedCategories.size} [3/3]")
            return parsedCategories
        } catch (exception: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${exception.message} [x/3]")
            throw CategoryException.NoConnection(exception.message)
        } catch (exception: DatabaseException) {
            // A DatabaseException with a null message still produces an Unknown error, carrying
            // the text "Unknown reason".
            val message = exception.message ?: "Unknown reason"
            Timber.d("Failure: fetch Categories, reason: $message [x/3]")
            throw CategoryException.Unknown(message)
        }
    }

    override suspend fun saveCategory(category: Category) {
        try {
            Timber.d("fetch Categories [1/4]")
            // Saving is read-modify-write: the current list is fetched first because setValue
            // below replaces the whole node, not just one entry.
            val categories = getCategories().toMutableList()
            // Whatever id the incoming category carries is discarded; the new id is the absolute
            // value of a random UUID's low 64 bits.
            val categoryId = Math.abs(UUID.randomUUID().leastSignificantBits)
            val newCategory = CategoryModel(category).copy(id = categoryId)
            categories.add(newCategory)

            // Firebase stores a written list as children keyed by index, so the node is rewritten
            // with keys 0 to n-1.
            table.setValue(categories).awaitVoid(connectivityRepository)
            Timber.d("Success: save Category=$newCategory [4/4]")
            Result.Success(Unit)
        } catch (exception: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${exception.message} [x/3]")
            throw CategoryException.NoConnection(exception.message)
        } catch (exception: DatabaseException) {
            Timber.d("Failure: fetch Categories, reason:${exception.message ?: "Unknown reason"} [x/4]")
            // Unlike the other methods, this failure case carries no message; the reason only
            // appears in the log line above.
            throw CategoryException.SavingCategoryFailed
        }
    }

    override suspend fun deleteCategory(category: Category) {
        deleteCategory(category.id)
    }

    override suspend fun deleteCategory(categoryId: Long) {
        try {
            Timber.d("Delete category [1/3]")
            val categories = getCategories()

            // Every entry with a matching id is removed. If none matches, the unchanged list is
            // still written back.
            val filteredCategories = categories.filter { it.id != categoryId }
            Timber.d("Delete category - fetching categories - Success [2/3]")

            table.setValue(filteredCategories).awaitVoid(connectivityRepository)
            Timber.d("Delete category - deleting category - Success [3/3]")
        } catch (exception: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${exception.message} [x/3]")
            throw CategoryException.NoConnection(exception.message)
        } catch (exception: DatabaseException) {
            val message = exception.message ?: "Unknown reason"
            Timber.d("Failure: deleting category, reason:$message [x/4]")
            throw CategoryException.Unknown(message)
        }
    }

    override suspend fun updateCategory(category: Category) {
        TODO("Not yet implemented")
    }

    override suspend fun deleteCategories(): Boolean {
        try {
            Timber.d("Delete all categories [1/2]")
            Timber.d("$table")
            // Removes the whole node at once, with no prior read. The method returns true only
            // after the removal completes and throws otherwise.
            table.removeValue().awaitVoid(connectivityRepository)
            Timber.d("Delete all categories: Success [2/2]")
            return true
        } catch (exception: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${exception.message} [x/3]")
            throw CategoryException.NoConnection(exception.message)
        } catch (exception: DatabaseException) {
            val message = exception.message ?: "Unknown reason"
            Timber.d("Failure: delete categories, reason:$message [x/2]")
            throw CategoryException.Unknown(message)
        }
    }
}
