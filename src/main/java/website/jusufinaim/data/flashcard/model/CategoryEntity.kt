/*
 * Immutable data-layer form of the domain Category, which the DAOs take and return; id defaults to
 * 0 when left unset.
 */
package website.jusufinaim.data.flashcard.model

import website.jusufinaim.domain.flashcard.boundary.Category
import website.jusufinaim.domain.flashcard.model.Difficulty

data class CategoryEntity(

    override val id: Long = 0L,

    override val name: String,

    override val difficulty: Difficulty,

    override val background: String

) : Category {

    /**
     * Copies every field from any Category, so a domain object can be handed to the DAOs.
     */
    constructor(category: Category) : this(
        category.id,
        category.name,
        category.difficulty,
        category.background
    )
}
