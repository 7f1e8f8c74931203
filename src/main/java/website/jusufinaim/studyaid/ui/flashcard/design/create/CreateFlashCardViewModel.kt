/*
 * Backs the create-card screen by holding a pair of side states, top then back, in a StateFlow;
 * both start as PickerState. Option clicks and content edits replace one side at a time through
 * copyCardState. Saving marks the state as loading, then on the IO dispatcher turns both sides
 * into the shared CardBuilder, builds the card and hands it to the repository. Success resets the
 * screen the same way the clear button does; any failure ends in handleException, which clears
 * loading and picks an error dialog. Navigation and permission results are sent out as one-shot
 * events on shared flows.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.data.permission.repository.PermissionsRepository
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.CategoryException.CategoryNotFound
import website.jusufinaim.domain.flashcard.model.CategoryException.NoCategoriesAvailable
import website.jusufinaim.domain.flashcard.model.CategoryException.SavingCategoryFailed
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.model.FlashCardException.CardNotFound
import website.jusufinaim.domain.flashcard.model.FlashCardException.NoCardsAvailable
import website.jusufinaim.domain.flashcard.model.FlashCardException.NoConnection
import website.jusufinaim.domain.flashcard.model.FlashCardException.SaveException
import website.jusufinaim.domain.flashcard.model.FlashCardException.Unknown
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.ui.flashcard.design.BuildFlashCardViewModel
import website.jusufinaim.studyaid.ui.flashcard.design.data.BuildFlashCardsUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardBuilder
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState.AttachmentState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState.DrawingState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState.PickerState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState.TextState
import website.jusufinaim.studyaid.ui.flashcard.design.data.NavigationEvent
import website.jusufinaim.studyaid.util.DoNothing

/**
 * categoryId is supplied at creation through the assisted factory and is kept only inside builder,
 * so a clear or a save keeps the same category.
 */
class CreateFlashCardViewModel @AssistedInject constructor(
    private val repository: FlashCardRepository,
    private val permissionsRepository: PermissionsRepository,
    @Assisted("categoryId") categoryId: Long,
    analytics: Analytics,
) : BuildFlashCardViewModel(analytics) {

    /**
     * Anything thrown inside the launched save coroutine reaches handleException here. This is the
     * same path as a Result.Failure, so a thrown error also clears the loading flag.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleException(exception)
    }

    /**
     * builder is replaced both on clear and on save; its categoryId carries over each time because
     * the new builder is built from, or copied from, the old one.
     */
    private var builder: CardBuilder = CardBuilder(categoryId = categoryId)

    private val _uiState = MutableStateFlow(
        BuildFlashCardsUiState(
            toolbarTitle = R.string.create_card,
            startButton = R.string.action_clear,
            endButton = R.string.action_save,
            isLoading = false,
            cardState = PickerState to PickerState
        )
    )
    override val uiState: StateFlow<BuildFlashCardsUiState> = _uiState.asStateFlow()

    /**
     * With no replay and a single extra slot that drops the oldest value, tryEmit never suspends
     * or fails. An event emitted while nothing collects is not kept for later collectors.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent

    /**
     * Also runs after a successful save, so the screen is ready for the next card in the same
     * category with both sides back to the picker.
     */
    override fun onStartButtonClick() {
        builder = CardBuilder(categoryId = builder.categoryId)
        _uiState.update {
            it.copy(isLoading = false, cardState = PickerState to PickerState)
        }
    }

    override fun onEndButtonClick() {
        // updateAndGet returns the state with loading set. That snapshot of the two sides, taken
        // at click time, is what gets saved; edits made while the save runs are not included.
        val state = _uiState.updateAndGet {
            it.copy(isLoading = true)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The side states must be copied into the builder before build(), otherwise the card
            // would be built from the previous content.
            builder = state.toBuilder(builder)
            val card = builder.build()
            val result = repository.saveCard(
                card.categoryId,
                card.topSide to card.backSide
            )
            // On success the reset also sets isLoading to false; on failure handleException does
            // it.
            when (result) {
                is Result.Failure -> handleException(result.value)
                is Result.Success -> onStartButtonClick()
            }
        }
    }

    override fun onAttachmentSelected(isTopCard: Boolean, uri: Uri?) {
        // A null uri means no image came back from the picker; the side keeps whatever state it
        // already had.
        if (uri == null) {
            Timber.d("Image not selected")
            return
        }

        _uiState.update {
            val content = AttachmentState(uri)
            it.copyCardState(isTopCard, content)
        }
    }

    /**
     * Each change replaces the side with a new TextState holding the full current text, not a
     * diff.
     */
    override fun onTextChanged(isTopCard: Boolean, content: String) =
        _uiState.update {
            val currentState = TextState(true, content)
            it.copyCardState(isTopCard, currentState)
        }

    override fun onDrawingOptionClicked(isTopCard: Boolean, uri: Uri?) =
        _uiState.update {
            // Choosing drawing starts the side with the given drawing, or with none yet.
            val content = DrawingState(uri)
            it.copyCardState(isTopCard, content)
        }

    /**
     * Differs from onTextChanged only in the flag and in having no text yet.
     */
    override fun onTextOptionClicked(isTopCard: Boolean) =
        _uiState.update {
            val content = TextState(false, null)
            it.copyCardState(isTopCard, content)
        }

    override fun onAttachmentOptionClicked(isTopCard: Boolean) =
        _uiState.update {
            val content = AttachmentState(null)
            it.copyCardState(isTopCard, content)
        }

    /**
     * Replaces only the requested side. Example: state (Picker, Text), topCard = false, content
     * Attachment gives (Picker, Attachment).
     */
    private fun BuildFlashCardsUiState.copyCardState(
        topCard: Boolean,
        content: CardUiState,
    ): BuildFlashCardsUiState {
        val (topSide, _) = cardState
        val newContent =
            if (topCard) content to cardState.second
            else topSide to content
        return copy(cardState = newContent)
    }

    /**
     * Each side is converted with toContent, and copy keeps categoryId and any other builder
     * fields unchanged.
     */
    private fun BuildFlashCardsUiState.toBuilder(
        builder: CardBuilder,
    ): CardBuilder {
        val (top, back) = cardState
        val content = top.toContent() to back.toContent()
        return builder.copy(card = content)
    }

    /**
     * Chosen once at construction: below API 33 (Tiramisu) the app asks for READ_EXTERNAL_STORAGE,
     * from 33 on for READ_MEDIA_IMAGES.
     */
    private val permission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) READ_EXTERNAL_STORAGE
        else READ_MEDIA_IMAGES

    override fun checkPermissions(
        checkPermission: Boolean,
        hasPermission: Boolean,
        isExplicitlyDenied: Boolean,
        requestPermission: Boolean,
        requestRationale: Boolean,
        showRationale: Boolean,
        checkDenied: Boolean
    ) {
        // The UI flags are passed through unchanged together with the version-specific permission.
        // The result goes out as a one-shot event and is lost if nothing collects it.
        permissionsRepository.checkPermissions(
            permission,
            checkPermission,
            hasPermission,
            isExplicitlyDenied,
            requestPermission,
            requestRationale,
            showRationale,
            checkDenied
        ).let { _permissionState.tryEmit(it) }
    }

    private val _permissionState = MutableSharedFlow<PermissionState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val permissionState: SharedFlow<PermissionState> = _permissionState

   override fun handleException(throwable: Throwable) {
       // Loading is cleared first, so every error path, including ignored ones, stops the progress
       // state.
       _uiState.update { it.copy(isLoading = false) }
       when (throwable) {
           is CategoryException -> handleCategoryException(throwable)
           is FlashCardException -> handleCardException(throwable)
           is CancellationException -> DoNothing
           else -> {
               // Unexpected errors are logged and get the default dialog, which returns to the
               // categories screen.
               Timber.e(throwable)
               showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
           }
       }
   }

    /**
     * Every card error except SaveException navigates back to categories. SaveException shows an
     * OK dialog with no destination, so the user stays on the screen and keeps both edited sides,
     * because the state is not reset on failure.
     */
    private fun handleCardException(error: FlashCardException) {
        when (error) {
            is CardNotFound -> showErrorDialog(
                title = R.string.card_not_found,
                message = R.string.card_not_found_message,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is NoCardsAvailable -> showErrorDialog(
                title = R.string.no_cards_available_title,
                message = R.string.no_cards_available_msg,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is Unknown -> showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
            is NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )
            is SaveException -> showErrorDialog(
                title = R.string.saving_card_failed,
                message = R.string.saving_card_failed_message,
                button = R.string.ok
            )
        }
    }

    private fun handleCategoryException(error: CategoryException) = when (error) {
        is CategoryNotFound -> showErrorDialog(
            title = R.string.category_not_found,
            message = R.string.categories_message,
            navigateTo = R.id.navigation_categories_flash_card
        )
        // NoCategoriesAvailable and SavingCategoryFailed are matched by equality rather than with
        // is.
        NoCategoriesAvailable -> showErrorDialog(
            title = R.string.no_categories_available,
            message = R.string.no_categories_available_message,
            navigateTo = R.id.navigation_categories_flash_card
        )
        is CategoryException.Unknown -> showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)
        is CategoryException.NoConnection -> showErrorDialog(
            message = R.string.internet_connection,
            navigateTo = R.id.navigation_categories_flash_card
        )
        // No dialog for this case; the only effect is the loading flag cleared above.
        SavingCategoryFailed -> DoNothing
    }

    override fun toDrawingScreen() {
        // If no collector is active, the Drawing event is dropped rather than queued.
        _navigationEvent.tryEmit(NavigationEvent.Drawing)
    }

    /**
     * Dagger builds the view model with categoryId given at runtime; the repositories and
     * analytics come from the graph.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted("categoryId") categoryId: Long): CreateFlashCardViewModel
    }

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val categoryId: Long
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored. The factory always creates a CreateFlashCardViewModel for its
         * stored categoryId and casts it to whatever type was requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(categoryId) as T
        }
    }
}
