/*
 * Runs a timed quiz over one category's flashcards. Creation clears stored results, loads the
 * cards on the IO dispatcher, keeps cards with at least one text side, shuffles and orients them,
 * and queues them in remainingCards. prepareScreen starts a per-second countdown for the card at
 * the head of the queue and publishes Testing states through uiState; checkAnswer cancels that
 * countdown, pops the card, compares the answer with its back side, stores the result and moves
 * on. An empty queue publishes the score as FinishTest, and errors from loading go through
 * handleException to error dialogs.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.LinkedList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.domain.flashcard.repository.TestResultRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.util.DoNothing

class QuizViewModel @AssistedInject constructor(
        private val testResultRepository: TestResultRepository,
        repository: FlashCardRepository,
        preferencesStorage: PreferencesStorage,
        analytics: Analytics,
        @Assisted categoryId: Long
) : BaseViewModel(analytics) {

    // region CLASS VARIABLES
    companion object {
        /**
         * Delay in milliseconds between countdown ticks, so one tick per second.
         */
        @Deprecated("given value creates countdown to fast")
        const val INTERVAL = 1_000L
        /**
         * The counter loop runs 0..60 inclusive, which is 61 Testing states each followed by a
         * 1000 ms delay, so Timeout comes after about 61 seconds.
         */
        private const val TESTING_TIME = 60
    }

    /**
     * Attached only to the loading coroutine in init; the countdown coroutine is launched without
     * it.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> handleException(throwable) }

    /**
     * Holds only the running countdown: startCounter replaces it and cancelCounter cancels and
     * clears it.
     */
    private var counterJob: Job? = null
    /**
     * Read once at construction, so a preference change during a quiz has no effect on it.
     */
    private val isCaseSensitive = preferencesStorage.isCaseSensitive
    internal val _uiState = MutableStateFlow<QuizUiState>(QuizUiState.Loading)
    internal val uiState: StateFlow<QuizUiState> = _uiState.asStateFlow()
    /**
     * The head is the current question: prepareScreen peeks it and checkAnswer pops it. It is
     * filled once in init on the IO dispatcher and read later on the main thread.
     */
    internal val remainingCards: LinkedList<FlashCard> = LinkedList()
    // endregion

    // region INIT BLOCK
    init {
        // Cleared before loading so the final score counts only answers from this quiz.
        testResultRepository.clear()

        viewModelScope.launch(context = Dispatchers.IO + exceptionHandler) {
            val isReversedCardOrder: Boolean = preferencesStorage.isReversedCardOrder
            val cards = fetchCards(categoryId = categoryId, repository = repository)

            // Example by side types: text/text is reverted only when the reversed-order preference
            // is on; text/image is reverted because its top side is text; image/text is kept as
            // is; image/image is dropped by the filter.
            cards
                    .filter { flashCard ->
                        flashCard.topSide.type == ContentType.TEXT || flashCard.backSide.type == ContentType.TEXT
                    }
                    .shuffled()
                    .map { flashCard ->
                        if (flashCard.topSide.type == ContentType.TEXT && flashCard.backSide.type == ContentType.TEXT) {
                            revertCard(flashCard, shouldRevert = isReversedCardOrder)
                        } else {
                            revertCard(flashCard, shouldRevert = flashCard.topSide.type == ContentType.TEXT)
                        }
                    }.also {
                        remainingCards += it
                    }

            // Covers both an empty category and one whose cards were all dropped by the filter;
            // the throw reaches exceptionHandler and shows the no-cards dialog.
            if (remainingCards.isEmpty()) {
                throw FlashCardException.NoCardsAvailable(categoryId = categoryId)
            }

            _uiState.value = QuizUiState.PrepareNextQuestion
            // Switching to Main means the countdown is started on the main thread, the same thread
            // checkAnswer uses to cancel it.
            withContext(Dispatchers.Main) {
                prepareScreen()
            }
        }
    }
    // endregion

    fun checkAnswer(answer: String) {
        Timber.d("Check Answer - cancel counter [1/4]")
        // Cancelling first stops the old countdown from emitting more Testing states or a Timeout
        // for the card about to be popped.
        cancelCounter()
        _uiState.value = QuizUiState.PrepareNextQuestion

        Timber.d("Check Answer - check is answer correct [2/4]")
        // Precondition: a card must be current, since pop on an empty LinkedList throws
        // NoSuchElementException.
        val currentCard = remainingCards.pop()
        val isCorrect = isCorrect(currentCard.backSide.data, answer)

        Timber.d("Check Answer - store answer [3/4]")
        testResultRepository.storeAnswer(isCorrect, currentCard, answer)

        Timber.d("Check Answer - prepare next screen, current score=${testResultRepository.getScore()} [4/4]")
        prepareScreen()
    }

    // region PRIVATE FUNCTIONS
    private suspend fun fetchCards(repository: FlashCardRepository, categoryId: Long): List<FlashCard> {
        Timber.d("Fetch cards [1/2]")
        // Success with an empty list yields an empty list here; init turns that into
        // NoCardsAvailable.
        return when (val result = repository.getCardsList(categoryId, true)) {
            is Result.Success -> {
                if (result.value.isEmpty()) {
                    Timber.d("Fetch cards - no cards available [x/2]")
                    emptyList()
                } else {
                    Timber.d("Fetch cards - available cards=${result.value} [2/2]")
                    result.value
                }
            }
            is Result.Failure -> {
                Timber.e(result.value, "Fetch cards - Unable to fetch cards [x/2]")
                // Rethrown so the loading coroutine fails and exceptionHandler maps the error to a
                // dialog.
                throw result.value
            }
        }
    }

    private fun revertCard(card: FlashCard, shouldRevert: Boolean) = if (shouldRevert) card.revert() else card

    private fun prepareScreen() {
        Timber.d("Prepare screen [1/4]")
        val currentCard = remainingCards.peek()
        if (currentCard == null) {
            Timber.d("Prepare screen - no more cards in category - End Quiz [x/4]")
            // An empty queue means every card has been answered, so the stored score and answer
            // count become the final state.
            val (score, totalAnswers) = testResultRepository.getScore()
            _uiState.value = QuizUiState.FinishTest(score, totalAnswers)
        } else {
            // The card is only peeked here; it stays in the queue until checkAnswer pops it.
            startCounter(currentCard)
        }
    }

    private fun cancelCounter() {
        Timber.d("Cancel Counter - Without CancellationException [1/1]")
        counterJob?.cancel()
        counterJob = null
    }

    private fun startCounter(currentCard: FlashCard) {
        Timber.d("Start Counter [1/2]")
        // On the main thread, as cancelCounter is, so a cancelled counter emits nothing more.
        counterJob = viewModelScope.launch {
            // Emits one testing state per second, including the final second
            for (seconds in 0..TESTING_TIME) {
                // Each state carries the same card, the elapsed seconds and the total, so the UI
                // can show the remaining time.
                _uiState.emit(QuizUiState.Testing(currentCard, seconds, TESTING_TIME))
                delay(INTERVAL)
            }

            // Reached only if the loop finishes without cancellation; a cancel during delay ends
            // the coroutine before Timeout is set.
            withContext(Dispatchers.Main) {
                Timber.d("Start Counter - $TESTING_TIME seconds expired - Notifying UI with Expired state [2/2]")
                _uiState.value = QuizUiState.Timeout
            }
        }
    }

    private fun isCorrect(expectedAnswer: String, actualAnswer: String): Boolean {
        // Example: expected "Paris" and answer "paris" match when isCaseSensitive is false. No
        // trimming is done, so "Paris " does not match.
        val isCorrect = expectedAnswer.equals(actualAnswer, ignoreCase = !isCaseSensitive)
        Timber.d("isCorrect - correct=$isCorrect - actual answer=$actualAnswer, expected answer=$expectedAnswer [1/1]")
        return isCorrect
    }
    // endregion

    // region HANDLE EXCEPTIONS
    override fun handleException(throwable: Throwable) {
        // Cancellation is ignored so a cancelled coroutine shows no dialog; any other unclassified
        // error is logged and sends the user back to the category list.
        when (throwable) {
            is FlashCardException -> handleCardException(error = throwable)
            is CategoryException -> handleCategoryException(error = throwable)
            is CancellationException -> DoNothing
            else -> {
                Timber.e(throwable)
                showErrorDialog(
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
        }
    }

    /**
     * Every dialog here navigates back to the category list; SaveException and unlisted subtypes
     * are ignored.
     */
    private fun handleCardException(error: FlashCardException) {
        when (error) {
            is FlashCardException.CardNotFound -> {
                showErrorDialog(
                        title = R.string.card_not_found,
                        message = R.string.card_not_found_message,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            is FlashCardException.NoCardsAvailable -> {
                showErrorDialog(
                        title = R.string.no_cards_available_title,
                        message = R.string.no_cards_available_msg,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            is FlashCardException.Unknown -> {
                showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
            }
            is FlashCardException.NoConnection -> {
                showErrorDialog(
                        message = R.string.internet_connection,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            is FlashCardException.SaveException -> DoNothing
            else -> {}
        }
    }

    /**
     * Same scheme for category errors: each dialog returns to the category list, and saving
     * failures and unlisted cases are ignored.
     */
    private fun handleCategoryException(error: CategoryException) {
        when (error) {
            is CategoryException.CategoryNotFound -> {
                showErrorDialog(
                        title = R.string.category_not_found,
                        message = R.string.categories_message,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            CategoryException.NoCategoriesAvailable -> {
                showErrorDialog(
                        title = R.string.no_categories_available,
                        message = R.string.no_categories_available_message,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            is CategoryException.Unknown -> {
                showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
            }
            is CategoryException.NoConnection -> {
                showErrorDialog(
                        message = R.string.internet_connection,
                        navigateTo = R.id.navigation_categories_flash_card
                )
            }
            CategoryException.SavingCategoryFailed -> DoNothing
            else -> {
            }
        }

    }
    // endregion

    class Factory(
            private val assistedFactory: QuizModule.AssistedFactory,
            private val categoryId: Long
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: create returns the assisted QuizViewModel for this categoryId
         * whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(categoryId) as T
    }
}
