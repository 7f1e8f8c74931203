/*
 * Sealed hierarchy of flash-card failures, each handing its message to Exception, so a when over
 * FlashCardException can cover every case without an else branch.
 */
package website.jusufinaim.domain.flashcard.model

sealed class FlashCardException(override val message: String) : Exception(message) {
    /**
     * The message is built from the id, so id=7 gives "Card with id=7 not found".
     */
    data class CardNotFound(val id: Long) : FlashCardException("Card with id=$id not found")
    data class SaveException(override val message: String) : FlashCardException(message)
    data class NoCardsAvailable(val categoryId: Long) : FlashCardException("No Cards available for category with id=$categoryId")
    data class NoConnection(override val message: String) : FlashCardException(message)
    data class Unknown(override val message: String) : FlashCardException(message)
    
}
