/*
 * Loads the flash cards of one category from the repository and exposes them, a loading flag and
 * the tapped card through LiveData for the list screen. populateItems shows the progress flag,
 * queries on the IO dispatcher and hides the flag on both success and failure. It then either
 * publishes the list or passes the error on. Failures, an empty result and any uncaught coroutine
 * error all end in handleException. It maps known card and category errors to error dialogs that
 * navigate to the categories destination, ignores cancellation and saving failures, and logs
 * anything else before showing a generic dialog.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.util.DoNothing
import java.util.concurrent.CancellationException
import javax.inject.Inject

class FlashCardListViewModel @Inject constructor(
    private val repository: FlashCardRepository,
    analytics: Analytics
) : BaseViewModel(analytics) {

    private val _recyclerViewData = MutableLiveData<List<FlashCard>>()
    val recyclerViewData: LiveData<List<FlashCard>>
        get() = _recyclerViewData

    private val _selectedFlashcardLiveData = MutableLiveData<Event<FlashCard>>()
    val selectedFlashcardLiveData: LiveData<Event<FlashCard>>
        get() = _selectedFlashcardLiveData

    private val _showProgressBarLiveData = MutableLiveData<Event<Boolean>>()
    val showProgressBarLiveData: LiveData<Event<Boolean>>
        get() = _showProgressBarLiveData

    /**
     * Catches exceptions thrown inside the populateItems coroutine, including the NoCardsAvailable
     * thrown for an empty list, and routes them to handleException.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }

    fun populateItems(categoryId: Long) {
        // Set with value, so populateItems must be called on the main thread. The updates below
        // use postValue because they run on an IO thread.
        _showProgressBarLiveData.value = Event(true)
        viewModelScope.launch(Dispatchers.IO+exceptionHandler) {
            when (val result = repository.getCardsList(categoryId, true)) {
                is Result.Success -> {
                    // Hidden before the empty check, so the spinner also goes away when the throw
                    // below ends the coroutine.
                    _showProgressBarLiveData.postValue(Event(false))
                    // An empty category counts as an error. The throw reaches exceptionHandler and
                    // shows the no-cards dialog instead of an empty list.
                    if (result.value.isEmpty()) throw FlashCardException.NoCardsAvailable(
                        categoryId
                    )
                    _recyclerViewData.postValue(result.value)
                }
                is Result.Failure -> {
                    _showProgressBarLiveData.postValue(Event(false))
                    // A Failure result goes through the same mapping as a thrown exception.
                    handleException(result.value)
                }
            }
        }
    }

    fun onItemSelected(item: FlashCard) {
        // Uses value, so it must be called on the main thread. Each tap wraps the card in a new
        // Event.
        _selectedFlashcardLiveData.value = Event(item)
    }

    /**
     * Cancellation is ignored, so cancelling the loading coroutine shows no dialog.
     */
    override fun handleException(throwable: Throwable) {
        when (throwable) {
            is FlashCardException -> handleCardException(throwable)
            is CategoryException -> handleCategoryException(throwable)
            is CancellationException -> DoNothing
            else -> {
                // Only unrecognised errors are logged; the known card and category cases go
                // straight to their dialogs.
                Timber.e(throwable)
                showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
            }
        }
    }

    /**
     * Saving failures produce no dialog. Every other card error shows a dialog that navigates to
     * the categories destination.
     */
    private fun handleCardException(error: FlashCardException) {
        when (error) {
            is FlashCardException.CardNotFound -> showErrorDialog(
                R.string.card_not_found,
                R.string.card_not_found_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.SaveException -> DoNothing
            is FlashCardException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.Unknown -> showErrorDialog(
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.NoCardsAvailable -> showErrorDialog(
                R.string.no_cards_available_title,
                R.string.no_cards_to_edit,
                navigateTo = R.id.navigation_categories_flash_card
            )
        }
    }

    private fun handleCategoryException(error: CategoryException) {
        when (error) {
            is CategoryException.CategoryNotFound -> showErrorDialog(
                R.string.category_not_found,
                R.string.categories_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            // Saving failures are ignored here too, matching SaveException for cards.
            CategoryException.SavingCategoryFailed -> DoNothing
            CategoryException.NoCategoriesAvailable -> showErrorDialog(
                R.string.no_categories_available,
                R.string.no_categories_available_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is CategoryException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is CategoryException.Unknown -> showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
        }
    }
}
