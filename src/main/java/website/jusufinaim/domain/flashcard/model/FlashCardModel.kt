/*
 * Immutable card with two content sides that implements the FlashCard boundary; the public
 * constructor copies any FlashCard's four properties into this data class so that copy-based
 * operations like revert apply.
 */
package website.jusufinaim.domain.flashcard.model

import website.jusufinaim.domain.flashcard.boundary.FlashCard

data class FlashCardModel(
    override val id: Long,
    override val categoryId: Long,
    override val topSide: CardContent,
    override val backSide: CardContent
) : FlashCard {

    // Empty placeholder card with invalid ids and blank text sides
    private constructor() : this(
        id = -1L,
        categoryId = -1L,
        topSide = CardContent(ContentType.TEXT, ""),
        backSide = CardContent(ContentType.TEXT, "")
    )

    constructor(flashCard: FlashCard) : this(
        id = flashCard.id,
        categoryId = flashCard.categoryId,
        topSide = flashCard.topSide,
        backSide = flashCard.backSide
    )

    /**
     * Swaps the two sides through copy, keeping id and categoryId; the receiver stays unchanged.
     */
    override fun revert(): FlashCard {
        return copy(topSide = backSide, backSide = topSide)
    }
}
