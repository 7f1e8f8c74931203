/*
 * Hands out the flash card and category DAOs from one place.
 */
package website.jusufinaim.data.flashcard.boundary

interface FlashCardsDaoFactory {

    fun provideFlashCardDao() : FlashCardDao

    fun provideCategoryDao() : CategoryDao
}
