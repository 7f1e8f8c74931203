/*
 * Collects a flashcard's ids and its two sides, then turns them into a FlashCardModel. build
 * checks every field and that both sides hold non-empty data, turning any failed check into a
 * FlashCardException.SaveException. forceBuild needs both ids but fills a missing side with empty
 * text.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.data

import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.model.FlashCardModel

data class CardBuilder(
    val flashCardId: Long? = null,
    val categoryId: Long? = null,
    val card: Pair<CardContent?, CardContent?>? = null
) {
    /**
     * A null flashCardId becomes -1, so a builder with categoryId 3 and no card id yields
     * FlashCardModel(-1, 3, top, back).
     */
    fun build(): FlashCardModel {
        try {
            val id = checkNotNull(categoryId) { "categoryId cannot be  null" }
            val topSide = checkNotNull(card) { "card cannot be  null" }.first
            val backSide = card.second
            checkNotNull(topSide) { "topSide cannot be null" }
            checkNotNull(backSide) { "backSide cannot be null" }
            checkContent(topSide)
            checkContent(backSide)
            return FlashCardModel(flashCardId ?: -1, id, topSide, backSide)

        } catch (e: IllegalStateException) {
            throw FlashCardException.SaveException(
                e.message
                    ?: "Missing fields in the flashcard builder, make sure to populate all fields"
            )
        }
    }

    fun forceBuild(): FlashCardModel {
        val id = checkNotNull(categoryId) { "categoryId cannot be null" }
        val cardId = checkNotNull(flashCardId) { "card cannot be  null" }
        // A missing side defaults to empty TEXT content, which build would reject in checkContent.
        val topSide = card?.first ?: CardContent(ContentType.TEXT, "")
        val backSide = card?.second ?: CardContent(ContentType.TEXT, "")
        return FlashCardModel(cardId, id, topSide, backSide)
    }

    /**
     * Every content type gets the same rule, non-empty data; only the message differs.
     */
    private fun checkContent(content: CardContent) {
        when (content.type) {
            ContentType.ATTACHMENT -> {
                check(content.data.isNotEmpty()) { "Media uri cannot be null or empty" }
            }

            ContentType.TEXT -> {
                check(content.data.isNotEmpty()) { "Text content cannot be null or empty " }
            }

            ContentType.DRAWING -> {
                check(content.data.isNotEmpty()) { "Drawing uri cannot be null or empty" }
            }
        }
    }
}
