/*
 * Immutable data-layer form of the domain FlashCard, linked to its category by categoryId; id
 * defaults to 0 when left unset.
 */
package website.jusufinaim.data.flashcard.model

import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent

data class FlashCardEntity(

    override val id: Long = 0L,

    override val categoryId: Long,

    override val topSide: CardContent,
    override val backSide: CardContent

) : FlashCard {

    /**
     * Copies every field from any FlashCard implementation.
     */
    constructor(flashCard: FlashCard) : this(
        flashCard.id,
        flashCard.categoryId,
        flashCard.topSide,
        flashCard.backSide
    )

    /**
     * Returns a new card with the sides swapped, keeping id and category: top A, back B becomes
     * top B, back A.
     */
    override fun revert(): FlashCard = copy(
        topSide = backSide,
        backSide = topSide
    )
}
