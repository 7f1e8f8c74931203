/*
 * Adapts FlashCardDao to the domain FlashCardDataSource. Domain cards are wrapped in
 * FlashCardEntity for updates and deletes, and a new entity is built from a pair of sides on save.
 */
package website.jusufinaim.data.flashcard.source.local

import javax.inject.Inject

import website.jusufinaim.data.flashcard.boundary.FlashCardDao
import website.jusufinaim.data.flashcard.model.FlashCardEntity
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource

/**
 * Local data source for accessing cards from local database
 */
class LocalFlashCardDataSource @Inject constructor(private val dao: FlashCardDao) : FlashCardDataSource {
    override suspend fun getCards(categoryId: Long): List<FlashCard> = dao.getCards(categoryId = categoryId)

    /**
     * The card is looked up by its id alone; a null result becomes CardNotFound carrying that id.
     */
    override suspend fun getCard(categoryId: Long, cardId: Long) = dao.getCardById(cardId)
        ?: throw FlashCardException.CardNotFound(cardId)

    /**
     * The first element becomes the top side and the second the back side, which is the side
     * answers are checked against.
     */
    override suspend fun saveCard(categoryId: Long, cardData: Pair<CardContent, CardContent>) {
        FlashCardEntity(topSide = cardData.first, backSide = cardData.second, categoryId = categoryId)
            .also { card -> dao.saveCard(card) }
    }

    override suspend fun updateCard(item: FlashCard) {
        dao.updateCard(FlashCardEntity(item))
    }

    override suspend fun deleteCard(item: FlashCard) {
        dao.deleteCard(FlashCardEntity(item))
    }

    override suspend fun deleteCards(categoryId: Long) {
        dao.deleteCards(categoryId)
    }

    /**
     * True only if at least one card row was deleted.
     */
    override suspend fun deleteCards() = dao.deleteCards() > 0
}
