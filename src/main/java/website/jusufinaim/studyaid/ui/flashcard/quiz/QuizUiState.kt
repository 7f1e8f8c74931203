/*
 * Lists the quiz screen's possible states, from loading through each tested card to the final
 * score; only Testing and FinishTest carry data.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import website.jusufinaim.domain.flashcard.boundary.FlashCard

sealed class QuizUiState {
    object Loading : QuizUiState()
    object Timeout : QuizUiState()
    data class Testing(val card: FlashCard, val elapsed: Int, val max: Int) : QuizUiState()
    object PrepareNextQuestion : QuizUiState()
    data class FinishTest(val score: Int, val questions: Int) : QuizUiState()
}
