package website.jusufinaim.studyaid.db

import androidx.room.RoomDatabase
import website.jusufinaim.data.flashcard.boundary.CategoryDao
import website.jusufinaim.data.flashcard.boundary.FlashCardDao
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory
import website.jusufinaim.data.profile.boundary.ProfileDao
import website.jusufinaim.data.profile.boundary.ProfileDaoFactory

/**
 * The abstract DAO getters let Room generate the implementations while also satisfying the data
 * layer's factory interfaces, so callers depend only on those interfaces.
 */
abstract class AppDatabase : RoomDatabase(), FlashCardsDaoFactory, ProfileDaoFactory {
    abstract override fun provideCategoryDao(): CategoryDao

    abstract override fun provideFlashCardDao(): FlashCardDao

    abstract override fun provideProfileDao(): ProfileDao
}
