/*
 * Read-only category contract with id, name, difficulty and background string, redeclaring equals
 * as part of it.
 */
package website.jusufinaim.domain.flashcard.boundary

import website.jusufinaim.domain.flashcard.model.Difficulty

interface Category {

    val id: Long

    val name: String

    val difficulty: Difficulty

    val background: String

    override fun equals(other: Any?): Boolean

}
