/*
 * Builds the flashcard category screen's state by loading every category, pairing it with its
 * cards as a Deck and posting the result list through LiveData. It also turns user actions into
 * one-shot navigation events. Start-up makes sure a profile exists and checks for a privacy policy
 * update before it loads any categories. Create, delete and refresh work on the IO dispatcher and
 * then rebuild the whole list, with a mutex keeping those rebuilds from overlapping. Failures
 * reach handleException, which hides the progress bar and shows a dialog for CategoryException
 * cases.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.domain.flashcard.repository.CategoryRepository
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.domain.profile.repository.ProfileRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.data.toEvent
import website.jusufinaim.studyaid.util.DoNothing

class ListCategoriesViewModel @Inject constructor(
    private val repository: CategoryRepository,
    private val cardsRepository: FlashCardRepository,
    private val profileRepo: ProfileRepository,
    analytics: Analytics,
) : BaseViewModel(analytics) {

    /**
     * Anything a coroutine launched with this handler throws and does not catch goes through
     * handleException, so the progress bar is hidden and an error dialog is chosen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception -> handleException(exception) }

    private val _categoriesLiveData = MutableLiveData<List<Deck>>()
    val categoriesLiveData: LiveData<List<Deck>> = _categoriesLiveData

    private val _showProgressBarEvent = MutableLiveData<Boolean>()
    val showProgressBarEvent: LiveData<Boolean> = _showProgressBarEvent

    private val _navigateToEvent = MutableLiveData<Event<NavDirections>>()
    val navigateToEvent: LiveData<Event<NavDirections>> = _navigateToEvent

    /**
     * Only one populateCategories call runs at a time, so when a create and a refresh overlap,
     * each one builds and posts its list in turn.
     */
    private val mutex = Mutex()

    init {
        // Work runs on IO, so LiveData is updated with postValue rather than by setting value.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _showProgressBarEvent.postValue(true)
            if (!profileRepo.hasProfile()) {
                profileRepo.createProfile()
            }

            // A pending policy update sends the user to the policy screen instead of loading
            // categories.
            if (profileRepo.isPolicyUpdateAvailable()) {
                showPrivacyPolicy()
                return@launch
            }

            populateCategories()
            _showProgressBarEvent.postValue(false)
        }
    }

    private fun showPrivacyPolicy() {
        _navigateToEvent.postValue(ListCategoriesFragmentDirections.toUpdatePrivacyPolicyFragment().toEvent())
    }

    /**
     * hasCards comes from the deck's loaded cards; a deck with zero cards passes false.
     */
    fun categorySelected(deck: Deck) {
        val action = ListCategoriesFragmentDirections.toOptionFlashCardBottom(
            categoryName = deck.name,
            categoryId = deck.id,
            hasCards = deck.cards.isNotEmpty()
        )

        // Setting value directly requires the main thread, unlike the postValue calls made from IO
        // coroutines.
        _navigateToEvent.value = action.toEvent()
    }

    fun openCreateCategory() {
        _navigateToEvent.value =
            ListCategoriesFragmentDirections.toCreateCategoryDialog(null, null).toEvent()
    }

    /**
     * New categories always start at EASY difficulty, and a successful save reloads the full list
     * instead of appending one deck.
     */
    fun createCategory(categoryName: String, backgroundUri: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val categoryEntity = CategoryEntity(
                name = categoryName,
                difficulty = Difficulty.EASY,
                background = backgroundUri
            )

            when (val result = repository.saveCategory(categoryEntity)) {
                is Result.Success -> populateCategories()
                is Result.Failure -> handleException(result.value)
            }
        }
    }

    fun deleteCategory(categoryId: Long) {
        // The progress bar is requested on the calling thread before the background work starts.
        _showProgressBarEvent.postValue(true)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val deckResult = repository.deleteCategory(categoryId)
            // Cards are deleted only once the deck is, so a failed deck delete keeps its cards.
            val cardsResult = if (deckResult is Result.Success) cardsRepository.deleteCards(categoryId) else null

            // A failed deck delete shows a category dialog, and a failed card delete shows the
            // general error. When the deck is deleted but its cards are not, the list is not
            // reloaded.
            if (deckResult is Result.Success && cardsResult is Result.Success) {
                populateCategories()
            } else if (deckResult is Result.Failure) {
                handleCategoryException(error = deckResult.value)
            } else if (cardsResult is Result.Failure) {
                handleException(throwable = cardsResult.value)
            }

            // The progress bar is hidden after whichever branch ran.
            _showProgressBarEvent.postValue(false)
        }
    }

    fun refreshCategories() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _showProgressBarEvent.postValue(true)
            populateCategories()
            _showProgressBarEvent.postValue(false)
        }
    }

    /**
     * For each category, this awaits one card query in turn, so a list of N categories makes N
     * sequential card lookups.
     */
    private suspend fun populateCategories() = mutex.withLock {
        when (val result = repository.getCategories()) {
            is Result.Success -> {
                val decks = mutableListOf<Deck>()

                result.value.forEach { category ->
                    // A deck whose cards can't be loaded is shown as empty
                    val cards = when (val cardsResult =
                        cardsRepository.getCardsList(category.id, true)) {
                        is Result.Success -> cardsResult.value
                        else -> listOf()
                    }
                    val deck = Deck(
                        id = category.id,
                        name = category.name,
                        difficulty = category.difficulty,
                        background = category.background,
                        cards = cards
                    )
                    decks.add(deck)
                }
                // The list is posted once, after all decks are built, so observers never see a
                // partial list; when there are no categories, an empty list is posted.
                _categoriesLiveData.postValue(decks)
            }
            is Result.Failure -> {
                handleException(result.value)
            }
        }
    }

    /**
     * The progress bar is hidden before dispatching, so every error path clears it. Cancellation
     * is ignored because it occurs when viewModelScope is cancelled, not because of a real
     * failure.
     */
    override fun handleException(throwable: Throwable) {
        _showProgressBarEvent.postValue(false)
        when (throwable) {
            is CategoryException -> handleCategoryException(throwable)
            is CancellationException -> DoNothing
            else -> super.handleException(throwable)
        }
    }

    /**
     * Each category error maps to its own dialog. Not-found, no-categories and unknown errors also
     * navigate to the categories destination, while save failures and missing connection only show
     * a message.
     */
    private fun handleCategoryException(error: CategoryException) {
        when (error) {

            is CategoryException.CategoryNotFound -> showErrorDialog(
                title = R.string.category_not_found,
                message = R.string.categories_message,
                navigateTo = R.id.navigation_categories_flash_card
            )

            CategoryException.NoCategoriesAvailable -> showErrorDialog(
                title = R.string.no_categories_available,
                message = R.string.no_categories_available_message,
                navigateTo = R.id.navigation_categories_flash_card,
            )

            CategoryException.SavingCategoryFailed -> showErrorDialog(
                message = R.string.saving_category_failed,
            )

            is CategoryException.Unknown -> showErrorDialog(
                navigateTo = R.id.navigation_categories_flash_card,
            )

            is CategoryException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection
            )
        }
    }
}
