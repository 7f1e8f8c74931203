/*
 * Suspending contract for cards grouped by category, returning failures as FlashCardException
 * inside Result.
 */
package website.jusufinaim.domain.flashcard.repository

import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.FlashCardException

interface FlashCardRepository {

    suspend fun getCard(categoryId: Long, cardId: Long): Result<FlashCard, FlashCardException>

    /**
     * When force is omitted it defaults to true.
     */
    suspend fun getCardsList(
        categoryId: Long, force: Boolean = true
    ): Result<List<FlashCard>, FlashCardException>


    suspend fun updateCard(flashCard: FlashCard): Result<Unit, FlashCardException>

    /**
     * A new card is given only as its category and a pair of side contents, so the caller supplies
     * no card id.
     */
    suspend fun saveCard(
        categoryId: Long,
        cardData: Pair<CardContent, CardContent>
    ): Result<Unit, FlashCardException>

    suspend fun deleteCard(flashCard: FlashCard): Result<Unit, FlashCardException>
    /**
     * Deleting by category returns Unit, while deleting all cards returns a Boolean.
     */
    suspend fun deleteCards(categoryId: Long): Result<Unit, FlashCardException>
    suspend fun deleteCards(): Result<Boolean, FlashCardException>


}
