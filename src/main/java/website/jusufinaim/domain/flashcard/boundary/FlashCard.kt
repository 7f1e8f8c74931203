/*
 * Two-sided card linked to its category by id; revert returns a FlashCard, so callers must use the
 * returned value.
 */
package website.jusufinaim.domain.flashcard.boundary

import website.jusufinaim.domain.flashcard.model.CardContent

interface FlashCard {

    fun revert(): FlashCard

    val id: Long

    val topSide: CardContent

    val backSide: CardContent

    val categoryId: Long

}
