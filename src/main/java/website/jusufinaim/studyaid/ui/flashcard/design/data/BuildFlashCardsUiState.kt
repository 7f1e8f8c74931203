/*
 * Screen state: toolbar and button values, a loading flag, and two card states.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.data

data class BuildFlashCardsUiState(
    val toolbarTitle: Int,
    val startButton: Int,
    val endButton: Int,
    val isLoading: Boolean,
    val cardState: Pair<CardUiState, CardUiState>
)
