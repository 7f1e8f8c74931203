/*
 * Steps through the wrongly answered cards held in TestResultRepository and publishes each one as
 * a ReviewUiState on a StateFlow. Construction loads the first entry, and each nextAnswer call
 * takes the next one. The state becomes Completed when none remain or when the card or answer
 * comes back null.
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.flashcard.repository.TestResultRepository
import website.jusufinaim.studyaid.base.BaseViewModel

class ReviewViewModel @Inject constructor(
    private val repository: TestResultRepository,
    analytics: Analytics
) : BaseViewModel(analytics)  {
    /**
     * Null only until init finishes.
     */
    private val _uiState = MutableStateFlow<ReviewUiState?>(null)
    internal val uiState: StateFlow<ReviewUiState?> = _uiState.asStateFlow()

    init {
        nextAnswer()
    }

    fun nextAnswer() {
        when {
            repository.hasWrongAnswers() -> populateAnswer()
            else -> _uiState.value = ReviewUiState.Completed
        }
    }

    private fun populateAnswer() {
        // The entry is taken out of the repository, so hasNext below counts only what is left; for
        // example, two wrong answers give hasNext true, then false.
        val (card, answer) = repository.getAndRemoveFirst(false)
        when {
            card == null -> {
                _uiState.value = ReviewUiState.Completed
            }
            answer == null -> {
                _uiState.value = ReviewUiState.Completed
            }
            else -> _uiState.value = ReviewUiState.Answer(card, answer, repository.hasWrongAnswers())
        }
    }
}
