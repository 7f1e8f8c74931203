/*
 * Turns a finished quiz's score and question count into the result screen's UI state, and turns
 * button clicks into navigation events. The state is built once in init from the assisted
 * constructor values. It starts as Loading but is replaced before construction finishes, so
 * collectors of uiState see Data. Factory reads ResultFragmentArgs and passes them through the
 * Dagger assisted factory, which lets a ViewModelProvider obtain an instance with these runtime
 * values.
 */
package website.jusufinaim.studyaid.ui.flashcard.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.ui.flashcard.result.data.ResourceWithArguments
import website.jusufinaim.studyaid.ui.flashcard.result.data.ResultUiState
import website.jusufinaim.studyaid.ui.flashcard.result.data.SummaryMessage

class ResultViewModel @AssistedInject constructor(
  @Assisted private val categoryId: Long,
  @Assisted private val categoryName: String,
  @Assisted("score") score: Int,
  @Assisted("questions") questions: Int
) : ViewModel() {

  private val _uiState = MutableStateFlow<ResultUiState>(ResultUiState.Loading)
  val uiState: StateFlow<ResultUiState> = _uiState.asStateFlow()

  /**
   * With no replay, a collector that subscribes later never receives an earlier direction, and a
   * direction emitted while nobody collects is dropped. The one extra slot with DROP_OLDEST means
   * emitting never suspends, and a burst keeps only the newest direction.
   */
  private val _navigationEvents = MutableSharedFlow<NavDirections>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val navigationEvents: SharedFlow<NavDirections> = _navigationEvents.asSharedFlow()

  // Initialize state with provided data
  init {
    _uiState.value = ResultUiState.Data(
      toolbarText = categoryName,
      headline = R.string.congratulations,
      subtitle = ResourceWithArguments(
        stringResource = R.string.you_have_completed_with_arg,
        arguments = arrayOf(categoryName)
      ),
      score = ResourceWithArguments(
        stringResource = R.string.your_score_two_args,
        arguments = arrayOf(score, questions)
      ),
      summary = getProgressText(score = score.toFloat(), questions = questions.toFloat()),
      startButton = R.string.test_again,
      endButton = if (score == questions) {
        // A full score, such as 9 of 9, sets no end button label; any other score, such as 7 of 9,
        // gets review_results.
        null
      } else {
        R.string.review_results
      },
      chartData = score to questions
    )
  }

  private fun getProgressText(score: Float, questions: Float): SummaryMessage {
    // For example, 7 of 9 gives 77.78, rounded to 78, which selects the great-score messages.
    // Rounding can reach 100 without a full score: 249 of 250 gives 99.6, rounded to 100, which
    // still counts as a high score, since only a full score is perfect.
    val scorePercentage = calculatePercentage(score, questions)
    // Branches are checked in order, so the exact equality test wins before the percentage ranges.
    // A score below 31 percent, such as 3 of 10, falls through to the low-score messages.
    return when {
      score == questions -> SummaryMessage.StringMessage(
        stringRes = R.string.high_score_perfect
      )

      scorePercentage in 81..100 -> SummaryMessage.StringArray(
        arrayRes = R.array.high_score_messages
      )

      scorePercentage in 61..80 -> SummaryMessage.StringArray(
        arrayRes = R.array.great_score_messages
      )

      scorePercentage in 31..60 -> SummaryMessage.StringArray(
        arrayRes = R.array.moderate_score_messages
      )

      else -> SummaryMessage.StringArray(
        arrayRes = R.array.low_score_messages
      )
    }
  }

  private fun calculatePercentage(score: Float, questions: Float): Int {
    // Rounds to the nearest whole percent, so 2 of 3 gives 66.67 and becomes 67.
    return (score / questions * 100).roundToInt()
  }

  fun onStartButtonClick() {
    // tryEmit always succeeds here because the overflow policy drops the oldest buffered value
    // instead of rejecting the new one, so no coroutine is needed.
    _navigationEvents.tryEmit(
      value = ResultFragmentDirections.toQuizFragment(
        categoryName = categoryName,
        categoryId = categoryId
      )
    )
  }

  fun onEndButtonClick() {
    // emit is a suspend function, so it must run in a coroutine, although under this flow's
    // overflow policy it does not actually suspend.
    viewModelScope.launch {
      _navigationEvents.emit(
        value = ResultFragmentDirections.toReviewFragment(
          categoryName = categoryName
        )
      )
    }
  }

  @dagger.assisted.AssistedFactory
  interface AssistedFactory {
    fun create(
      categoryId: Long,
      categoryName: String,
      @Assisted("score") score: Int,
      @Assisted("questions") questions: Int
    ): ResultViewModel
  }

  class Factory(
    private val assistedFactory: AssistedFactory,
    private val args: ResultFragmentArgs
  ) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: a ResultViewModel is returned whatever modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = assistedFactory.create(
      categoryId = args.categoryId,
      categoryName = args.categoryName,
      score = args.score,
      questions = args.questions
    ) as T
  }
}
