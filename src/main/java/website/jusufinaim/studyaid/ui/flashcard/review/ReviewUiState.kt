/*
 * Holds what the review screen shows: one wrong answer with its card and whether more remain, or
 * the end of review.
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import website.jusufinaim.domain.flashcard.boundary.FlashCard

sealed class ReviewUiState {
    data class Answer(val card: FlashCard, val answer: String, val hasNext: Boolean) : ReviewUiState()
    object Completed : ReviewUiState()
}
