/*
 * Contract for persisting flash card entities: save, update, delete one card, all cards or a
 * category's cards, and fetch by id, by category or all; reads suspend, writes do not.
 */
package website.jusufinaim.data.flashcard.boundary

import website.jusufinaim.data.flashcard.model.FlashCardEntity

interface FlashCardDao {

    fun saveCard(card: FlashCardEntity)

    fun deleteCard(card: FlashCardEntity)

    fun deleteCards() : Int

    fun deleteCards(categoryId: Long) : Int

    fun updateCard(flashCardEntity: FlashCardEntity)

    /**
     * Nullable, so callers must handle an id with no card.
     */
    suspend fun getCardById(cardId: Long) : FlashCardEntity?

    suspend fun getCards(categoryId: Long) : List<FlashCardEntity>

    suspend fun getCards() : List<FlashCardEntity>

}
