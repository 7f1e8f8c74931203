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
     * Any failed check becomes a SaveException that keeps the check's message. A null flashCardId
     * is sent as -1.
     */
    fun build(): FlashCardModel {
        try {
            val id = checkNotNull(categoryId) { "categoryId cannot be  null" }
            val c1 = checkNotNull(card) { "card cannot be  null" }.first
            val c2 = card.second
            checkNotNull(c1) { "topSide cannot be null" }
            checkNotNull(c2) { "backSide cannot be null" }
            // Both sides must carry non-empty data, whatever their content type.
            checkContent(c1)
            checkContent(c2)
            return FlashCardModel(flashCardId ?: -1, id, c1, c2)

        } catch (e: IllegalStateException) {
            throw FlashCardException.SaveException(
                e.message
                    ?: "Missing fields in the flashcard builder, make sure to populate all fields"
            )
        }
    }

    /**
     * Skips content checks but still needs both ids, and throws IllegalStateException unwrapped.
     * Missing sides become empty TEXT content.
     */
    fun forceBuild(): FlashCardModel {
        val id = checkNotNull(categoryId) { "categoryId cannot be null" }
        val cardId = checkNotNull(flashCardId) { "card cannot be  null" }
        val c1 = card?.first ?: CardContent(ContentType.TEXT, "")
        val c2 = card?.second ?: CardContent(ContentType.TEXT, "")
        return FlashCardModel(cardId, id, c1, c2)
    }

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
