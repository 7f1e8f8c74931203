/*
 * Reads and writes flash cards in a Firebase Realtime Database, where each category's cards are
 * stored as one list under a child of the table reference named by the category id. Every change
 * reads the whole list through getCards, edits it in memory, and writes the full list back with
 * setValue. Every await goes through the connectivity repository. NoConnectivityException becomes
 * NoConnection, and DatabaseException becomes Unknown, which carries "Unknown reason" when the
 * message is null.
 */
package website.jusufinaim.data.flashcard.source.remote

import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import java.util.NoSuchElementException
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber
import website.jusufinaim.data.core.await
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.data.flashcard.di.TableCard
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.FlashCardException.CardNotFound
import website.jusufinaim.domain.flashcard.model.FlashCardException.NoConnection
import website.jusufinaim.domain.flashcard.model.FlashCardException.Unknown
import website.jusufinaim.domain.flashcard.model.FlashCardModel
import website.jusufinaim.domain.flashcard.source.FlashCardDataSource

/**
 * The injected table reference is the root node, with one child per category.
 */
class RemoteFlashCardDataSource @Inject constructor(
    @TableCard private val table: DatabaseReference,
    private val connectivityRepository: ConnectivityRepository
) : FlashCardDataSource {

    override suspend fun getCard(categoryId: Long, cardId: Long): FlashCard {
        Timber.d("getCard - categoryId=$categoryId, cardId=$cardId [1/2]")

        return try {

            // Looks the card up by loading the whole category and searching it in memory, so the
            // cost grows with the category's size. A null result from find becomes CardNotFound.
            getCards(categoryId).find { it.id == cardId }.also { retrieval ->
                Timber.d("getCard - isCardFound=${retrieval != null}[2/2]")
            } ?: throw CardNotFound(cardId)
        } catch (e: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${e.message} [x/3]")
            throw NoConnection(e.message)
        } catch (e: NoSuchElementException) {
            throw CardNotFound(cardId)
        } catch (e: DatabaseException) {
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun getCards(categoryId: Long): List<FlashCard> {
        Timber.d("getCards - categoryId=$categoryId [1/4]")

        try {
            // The child key is the decimal text of the id, so category 7 is read from child "7".
            val reference = table.child(categoryId.toString()).ref
            Timber.d("getCards - Reference=$reference [2/4]")

            // The await takes the connectivity repository, and a connectivity failure surfaces
            // here as NoConnectivityException.
            val snapshot = reference.get().await(connectivityRepository)
            Timber.d("getCards - Fetching - Status= Success - Available cards=${snapshot.childrenCount}, proceeding with parsing [3/4]")

            val cards = mutableListOf<FlashCardModel>()
            // Each child snapshot is mapped to FlashCardModel, and children whose value maps to
            // null are skipped. The parsed count can therefore be lower than childrenCount.
            snapshot.children.forEach { dataSnapshot ->
                val model = dataSnapshot.getValue(FlashCardModel::class.java)
                model?.let { cards.add(it) }
            }
            Timber.d("getCards - Parsing - Status= Success - Parsed cards=${cards.size} [4/4]")

            return cards
        } catch (e: NoConnectivityException) {
            Timber.e("getCards - Status= Failure - Reason=${e.message} [x/4]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("getCards - Status= Failure - Reason=${e.message ?: "Unknown reason"} [x/4]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun saveCard(categoryId: Long, cardData: Pair<CardContent, CardContent>) {
        val (topSide, backSide) = cardData
        Timber.d("saveCard - category=$categoryId, topSide=$topSide, backSide=$backSide [1/5]")

        try {
            // The new id is the absolute value of the low 64 bits of a random UUID. It is not
            // compared with ids already in the category.
            val card = FlashCardModel(
                abs(UUID.randomUUID().leastSignificantBits),
                categoryId,
                topSide,
                backSide
            )
            Timber.d("saveCard - Card created - card=$card [2/5]")

            // The existing list must be read first, because the later setValue replaces the whole
            // category node. Without this read, the save would erase the other cards.
            val cards = getCards(categoryId).toMutableList()
            Timber.d("saveCard - Card list fetch - Status= Success - size=${cards.size} [3/5]")

            cards.add(card)
            Timber.d("saveCard - Card added - Status= Success - size=${cards.size} [4/5]")

            // Writes the old cards plus the new one as a single list, which replaces whatever was
            // stored for the category.
            table.child(categoryId.toString()).setValue(cards).awaitVoid(connectivityRepository)
            Timber.d("saveCard - Card uploaded - Status= Success [5/5]")

        } catch (e: NoConnectivityException) {
            Timber.d("saveCard - Status= Failure - reason= ${e.message} [x/5]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("saveCard - Status= Failed - reason= ${e.message ?: "Unknown reason"} [x/5]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun updateCard(item: FlashCard) {
        try {
            val cards = getCards(item.categoryId)
                .toMutableList()
                .apply {
                    // The card is matched by id within the category named by item.categoryId. A
                    // card that has moved to another category will not be found here.
                    val index = indexOfFirst { c -> c.id == item.id }
                    // If no card has item.id, indexOfFirst gives -1 and the card is reported as not
                    // found.
                    if (index < 0) throw CardNotFound(item.id)
                    // Removing and then inserting at the same index keeps the card's position. For
                    // example, a card at index 2 of 5 stays at index 2.
                    removeAt(index)
                    add(index, item)
                }

            // The whole edited list is written back, replacing the stored category list.
            table.child(item.categoryId.toString())
                .setValue(cards)
                .awaitVoid(connectivityRepository)

        } catch (e: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${e.message} [x/3]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("Failure: update FlashCard, reason: ${e.message ?: "Unknown reason"} [2/2]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun deleteCard(item: FlashCard) {
        try {
            val cards = getCards(item.categoryId).toMutableList()
                .apply {
                    val index = indexOfFirst { card -> card.id == item.id }
                    // Same rule as updateCard: a card id missing from the category is not found.
                    if (index < 0) throw CardNotFound(item.id)
                    // Removing a card shifts every later card down one index before the list is
                    // written back.
                    removeAt(index)
                }

            table.child(item.categoryId.toString())
                .setValue(cards)
                .awaitVoid(connectivityRepository)

        } catch (e: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${e.message} [x/3]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("Failed: delete FlashCards, reason: ${e.message ?: "Unknown reason"} [x/2]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun deleteCards(categoryId: Long) {
        try {
            // Deletes the category's entire node, which removes all of its cards in one write.
            table.child(categoryId.toString())
                .removeValue()
                .awaitVoid(connectivityRepository)
        } catch (e: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${e.message} [x/3]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("Failed: delete FlashCards, reason: ${e.message ?: "Unknown reason"} [x/3]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }

    override suspend fun deleteCards(): Boolean {
        // This is the table reference itself, so removeValue below clears the cards of every
        // category.
        val reference = table.ref
        Timber.d("$reference")

        try {
            reference.removeValue()
                .awaitVoid(connectivityRepository)
            // True is returned only after the removal completes. Every failure path throws, so
            // false is never returned.
            return true
        } catch (e: NoConnectivityException) {
            Timber.d("Failure: fetch Categories, reason: ${e.message} [x/3]")
            throw NoConnection(e.message)
        } catch (e: DatabaseException) {
            Timber.d("Failed: delete FlashCards, reason: ${e.message ?: "Unknown reason"} [x/2]")
            throw Unknown(e.message ?: "Unknown reason")
        }
    }
}
