/*
 * Declares suspending operations for storing, reading, updating and deleting flash cards within a
 * category, each declared to throw FlashCardException. Reads and creation are addressed by
 * category id, while updates and single deletions take a whole FlashCard.
 */
package website.jusufinaim.domain.flashcard.source

import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.FlashCardException

interface FlashCardDataSource {
    /**
     * A new card is given as a category id plus a pair of CardContent values, not as a FlashCard.
     */
    @Throws(FlashCardException::class)
    suspend fun saveCard(categoryId: Long, cardData: Pair<CardContent, CardContent>)
    @Throws(FlashCardException::class)
    suspend fun getCards(categoryId: Long): List<FlashCard>
    @Throws(FlashCardException::class)
    suspend fun getCard(categoryId: Long, cardId: Long): FlashCard
    @Throws(FlashCardException::class)
    suspend fun updateCard(item: FlashCard)
    @Throws(FlashCardException::class)
    suspend fun deleteCard(item: FlashCard)
    /**
     * Overloaded: with a category id it returns nothing, while the no-argument form below reports
     * a Boolean.
     */
    @Throws(FlashCardException::class)
    suspend fun deleteCards(categoryId: Long)
    @Throws(FlashCardException::class)
    suspend fun deleteCards(): Boolean
}
