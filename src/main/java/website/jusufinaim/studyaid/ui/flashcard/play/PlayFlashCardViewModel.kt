/*
 * Runs a flash-card play session for one category: on creation it loads that category's cards on
 * an IO coroutine into a local cache, then on the main thread shows a random card and removes it
 * so it is not drawn again. Flipping toggles a side flag and emits an event with the new side,
 * while advancing first turns the card back to its top side and only then draws the next card, or
 * shows a dialog once the cache is empty. Load failures reach handleException through a coroutine
 * exception handler, which maps card and category exceptions to error dialogs that navigate to the
 * flash-card categories destination. Instances are created through the assisted factory with the
 * category id.
 */
package website.jusufinaim.studyaid.ui.flashcard.play

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.util.DoNothing
import website.jusufinaim.studyaid.util.postEvent

import java.util.concurrent.CancellationException

class PlayFlashCardViewModel @AssistedInject constructor(
    private val repository: FlashCardRepository,
    private val preferencesStorage: PreferencesStorage,
    analytics: Analytics,
    @Assisted private val categoryId: Long
) : BaseViewModel(analytics) {

    /**
     * Cards not yet shown in this session; filled once by getCards and shrunk by one on each
     * populateCard call.
     */
    private val cachedCards: MutableList<FlashCard> = mutableListOf()

    /**
     * True while the front is showing; flipCard toggles it and resetCardSide reads it before a new
     * card is drawn.
     */
    private var isTopSide = true

    private val _flashCardModelLiveData = MutableLiveData<FlashCard>()
    val flashCardModelLiveData: LiveData<FlashCard> get() = _flashCardModelLiveData

    /**
     * The first value is the new side (true means top) and the second is the notifyOnAnimationEnd
     * flag passed to flipCard.
     */
    private val _changeCardSideAndNotifyLiveData = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    val changeCardSideAndNotifyLiveData: LiveData<Event<Pair<Boolean, Boolean>>> get() = _changeCardSideAndNotifyLiveData

    private val _showProgressBarLiveData = MutableLiveData<Event<Boolean>>()
    val showProgressBarLiveData: LiveData<Event<Boolean>> get() = _showProgressBarLiveData

    /**
     * Uncaught throwables from the init coroutine, including those thrown by getCards, are sent to
     * handleException.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> handleException(throwable) }

    init {
        // Loading runs on IO, then the coroutine switches to Main because populateCard sets
        // LiveData values directly.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            getCards()
            withContext(Dispatchers.Main) {
                populateCard()
            }
        }
    }

    /**
     * Requires a non-empty cache, since random() throws on an empty list; prepareNextCard checks
     * this, and on first load getCards throws before an empty list gets here.
     */
    internal fun populateCard() {
        _showProgressBarLiveData.value = Event(true)
        cachedCards.random().apply {
            // When reversed order is set, the result of revert() is published, but the card
            // removed below is still the one drawn from the cache.
            _flashCardModelLiveData.value =
                if (!preferencesStorage.isReversedCardOrder) this else
                    revert()
            _showProgressBarLiveData.value = Event(false)
            // With three cached cards, three draws empty the list and the next prepareNextCard
            // shows the no-more-cards dialog.
            cachedCards.remove(this)
        }

    }

    fun flipCard(notifyOnAnimationEnd: Boolean) {
        isTopSide = !isTopSide
        _changeCardSideAndNotifyLiveData.value = Event(isTopSide to notifyOnAnimationEnd)
    }

    /**
     * If the back is showing, resetCardSide starts a flip with notify set and returns false, so no
     * card is drawn until animationEnd calls this again with the top side restored.
     */
    fun prepareNextCard() {
        if (!resetCardSide())
            return
        when {
            cachedCards.isEmpty() -> {
                showErrorDialog(
                    R.string.no_more_cards_available, R.string.add_more_cards,
                    navigateTo = R.id.navigation_categories_flash_card
                )
            }
            else -> populateCard()
        }
    }

    fun animationEnd() = prepareNextCard()

    /**
     * An empty success is turned into NoCardsAvailable; a failure hides the progress bar with
     * postEvent, because this runs off the main thread, then rethrows so both reach the exception
     * handler.
     */
    private suspend fun getCards() {
        when (val result = repository.getCardsList(categoryId, true)) {
            is Result.Success -> {
                if (result.value.isEmpty())
                    throw FlashCardException.NoCardsAvailable(categoryId)
                cachedCards.addAll(result.value)
            }
            is Result.Failure -> {
                _showProgressBarLiveData.postEvent(false)
                throw result.value
            }
        }
    }

    // Flips the card back to its top side if needed; returns true when it already shows the top side
    private fun resetCardSide(): Boolean {
        // Starts the flip back with notification on and reports false, so the caller waits for the
        // animation.
        val resetSideAndFalse: () -> Boolean = {
            flipCard(true);false
        }
        val noResetSide: () -> Boolean = { true }
        return if (!isTopSide) resetSideAndFalse() else noResetSide()
    }

    /**
     * Coroutine cancellation is ignored; any exception outside the card and category hierarchies
     * is logged and shown as a generic dialog.
     */
    override fun handleException(throwable: Throwable) {
        when (throwable) {
            is FlashCardException -> handleCardException(throwable)
            is CategoryException -> handleCategoryException(throwable)
            is CancellationException -> DoNothing
            else -> {
                Timber.e(throwable)
                showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
            }
        }
    }

    private fun handleCardException(error: FlashCardException) {
        when (error) {
            is FlashCardException.CardNotFound -> showErrorDialog(
                R.string.card_not_found, R.string.card_not_found_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.NoCardsAvailable -> showErrorDialog(
                R.string.no_cards_available_title, R.string.no_cards_available_msg,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.Unknown -> showErrorDialog(
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is FlashCardException.SaveException -> DoNothing
        }
    }


    private fun handleCategoryException(error: CategoryException) {
        when (error) {
            is CategoryException.CategoryNotFound -> showErrorDialog(
                R.string.category_not_found, R.string.categories_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            CategoryException.NoCategoriesAvailable -> showErrorDialog(
                R.string.no_categories_available, R.string.no_categories_available_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is CategoryException.Unknown -> showErrorDialog(
                navigateTo = R.id.navigation_categories_flash_card
            )
            is CategoryException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )
            // A failed category save produces no dialog.
            CategoryException.SavingCategoryFailed -> DoNothing
        }
    }


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(categoryId: Long): PlayFlashCardViewModel
    }

    /**
     * Adapts the assisted factory to ViewModelProvider.Factory; modelClass is not consulted, and
     * the result is always a PlayFlashCardViewModel cast to T.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val categoryId: Long
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(categoryId) as T
        }
    }

}
