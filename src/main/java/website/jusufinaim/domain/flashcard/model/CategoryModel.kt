/*
 * Data-class implementation of Category, so equality and hashCode cover all four fields.
 */
package website.jusufinaim.domain.flashcard.model

import website.jusufinaim.domain.flashcard.boundary.Category

data class CategoryModel(
    override val id: Long,
    override val name: String,
    override val difficulty: Difficulty,
    override val background: String
) : Category {

    /**
     * Copies any Category into this data class, giving it field-based equality.
     */
    constructor(category: Category) : this(
        category.id,
        category.name,
        category.difficulty,
        category.background
    )

    /**
     * Private no-argument form with id -1, empty name and background, and EASY difficulty.
     */
    private constructor() : this(-1, "", Difficulty.EASY, "")

}
