/*
 * Deck is a Category that also carries a list of FlashCard values beside the shared id, name,
 * difficulty and background.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.Difficulty

data class Deck(
    override val id: Long,
    override val name: String,
    override val difficulty: Difficulty,
    override val background: String,
    val cards: List<FlashCard>
): Category
