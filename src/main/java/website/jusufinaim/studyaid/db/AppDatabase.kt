/*
 * Room database declaration whose implementation Room generates; it stores flash cards, categories
 * and users. It serves their DAOs through the FlashCardsDaoFactory and ProfileDaoFactory
 * interfaces, so callers can depend on those factories rather than on this class.
 */
package website.jusufinaim.studyaid.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import website.jusufinaim.data.flashcard.boundary.CategoryDao
import website.jusufinaim.data.flashcard.boundary.FlashCardDao
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.data.flashcard.model.FlashCardEntity
import website.jusufinaim.data.profile.boundary.ProfileDao
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory
import website.jusufinaim.data.profile.model.UserEntity
import website.jusufinaim.studyaid.util.Converters

/**
 * The version follows DatabaseConstants.LATEST_VERSION (4); MigrationToVersion2, 3 and 4 cover the
 * steps 1→2, 2→3 and 3→4, and Converters is registered for the whole database.
 */
@Database(entities = [FlashCardEntity::class, CategoryEntity::class, UserEntity::class], version = DatabaseConstants.LATEST_VERSION)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase(), FlashCardsDaoFactory, ProfileDaoFactory {
    abstract override fun provideCategoryDao(): CategoryDao

    abstract override fun provideFlashCardDao(): FlashCardDao

    abstract override fun provideProfileDao(): ProfileDao
}
