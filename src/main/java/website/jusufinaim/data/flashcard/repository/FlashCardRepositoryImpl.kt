/*
 * Wraps a flash card data source so that each thrown FlashCardException comes back as a
 * Result.Failure rather than escaping. getCard checks an in-memory cache before asking the data
 * source. saveCard first writes attachment content through the image repository and then stores
 * the card with the returned local path in place of the original data.
 */
package website.jusufinaim.data.flashcard.repository

import javax.inject.Inject

import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.model.FlashCardModel
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource
import website.jusufinaim.domain.image.repository.ImageRepository

class FlashCardRepositoryImpl @Inject constructor(
    private val dataSource: FlashCardDataSource,
    private val imagesRepository: ImageRepository
) : FlashCardRepository {

    /**
     * Created on first use. Lookups scan every list in the map whatever its key.
     */
    private val cachedDecks by lazy { HashMap<String, List<FlashCardModel>>() }

    override suspend fun getCardsList(
        categoryId: Long,
        force: Boolean
    ): Result<List<FlashCard>, FlashCardException> {
        return try {
            // Only FlashCardException is turned into a failure; any other exception passes through
            // to the caller.
            Result.Success(dataSource.getCards(categoryId))
        } catch (exception: FlashCardException) {
            Result.Failure(exception)
        }
    }

    override suspend fun getCard(categoryId: Long, cardId: Long): Result<FlashCard, FlashCardException> {
        // The cache is checked first, and the data source is asked only on a miss. A card found in
        // neither becomes CardNotFound, carrying the category id; other failures are passed on.
        val card = try {
            findCardInCache(cardId) ?: findCardInDataSource(categoryId, cardId)
        } catch (e: FlashCardException) {
            return Result.Failure(e)
        }
        return card?.let {
            Result.Success(it)
        } ?: Result.Failure(FlashCardException.CardNotFound(categoryId))
    }

    override suspend fun saveCard(
        categoryId: Long,
        cardData: Pair<CardContent, CardContent>
    ): Result<Unit, FlashCardException> {
        return try {
            // Both sides are handled in order, and each attachment is written under a directory
            // named after the category; for example, category 7 gives directory "7".
            val result = cardData
                .toList()
                .map { cardContent ->
                    cacheContentToFile(categoryId.toString(), cardContent)
                }
                .let { it[0] to it[1] }
            // Runs only after both sides are handled, so a failed file save means the card is not
            // stored.
            dataSource.saveCard(categoryId, result)
            Result.Success(Unit)
        } catch (exception: FlashCardException) {
            Result.Failure(exception)
        }
    }

    override suspend fun updateCard(flashCard: FlashCard): Result<Unit, FlashCardException> {
        return try {
            dataSource.updateCard(flashCard)
            Result.Success(Unit)
        } catch (exception: FlashCardException) {
            Result.Failure(exception)
        }
    }

    override suspend fun deleteCard(flashCard: FlashCard): Result<Unit, FlashCardException> {
        return try {
            dataSource.deleteCard(flashCard)
            Result.Success(Unit)
        } catch (e: FlashCardException) {
            Result.Failure(e)
        }
    }

    override suspend fun deleteCards(categoryId: Long): Result<Unit, FlashCardException> {
        return try {
            dataSource.deleteCards(categoryId)
            Result.Success(Unit)
        } catch (e: FlashCardException) {
            Result.Failure(e)
        }
    }

    override suspend fun deleteCards(): Result<Boolean, FlashCardException> {
        return try {
            // The Boolean from the data source is returned unchanged.
            Result.Success(dataSource.deleteCards())
        } catch (e: FlashCardException) {
            Result.Failure(e)
        }
    }

    /**
     * The category is ignored. If two cached cards share an id, the one met first in the map's
     * iteration order is returned.
     */
    private fun findCardInCache(cardId: Long): FlashCard? {
        return cachedDecks
            .values.flatten()
            .find { card -> card.id == cardId }
    }

    /**
     * Only CardNotFound becomes null, so that getCard can rebuild it with the category id. Other
     * FlashCardException types go on to getCard's catch.
     */
    private suspend fun findCardInDataSource(categoryId: Long, cardId: Long): FlashCard? {
        return try {
            dataSource.getCard(categoryId, cardId)
        } catch (exception: FlashCardException.CardNotFound) {
            null
        }
    }

    /**
     * Only ATTACHMENT content is written to disk, and its data is swapped for the saved path;
     * other content is returned as it is.
     */
    private suspend fun cacheContentToFile(
        directory: String,
        cardContent: CardContent
    ) = when (cardContent.shouldSaveImage()) {
        true -> {
            val localFilePath = cardContent.saveFile(directory)
            cardContent.copy(data = localFilePath)
        }
        false -> cardContent
    }

    private fun CardContent.shouldSaveImage() = type == ContentType.ATTACHMENT

    private suspend fun CardContent.saveFile(directory: String) =
        imagesRepository.saveFile(data, directory)
}
