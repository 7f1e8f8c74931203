/*
 * Difficulty levels declared hardest first, so HARD has ordinal 0 and EASY 2.
 */
package website.jusufinaim.domain.flashcard.model

enum class Difficulty {
    HARD,
    MEDIUM,
    EASY
}
