/*
 * Drives the edit screen for an existing flash card. On creation it loads the card by category and
 * card id on the IO dispatcher and turns each side into a CardUiState, replacing the initial
 * loading state with both sides in picker state. User actions rewrite one side at a time in a
 * single MutableStateFlow. Saving copies both sides into the CardBuilder and updates the card,
 * deleting uses the builder as it stands, and each emits Back on success. Repository failures,
 * whether thrown inside launched coroutines or returned as Result.Failure, end in handleException,
 * which clears loading and picks an error dialog.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.data.permission.repository.PermissionsRepository
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.CategoryException
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.FlashCardException
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.ui.flashcard.design.BuildFlashCardViewModel
import website.jusufinaim.studyaid.ui.flashcard.design.data.BuildFlashCardsUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardBuilder
import website.jusufinaim.studyaid.ui.flashcard.design.data.CardUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.NavigationEvent
import website.jusufinaim.studyaid.util.DoNothing

class EditFlashCardViewModel @AssistedInject constructor(
    private val repository: FlashCardRepository,
    private val permissionsRepository: PermissionsRepository,
    @Assisted("categoryId") categoryId: Long,
    @Assisted("flashCardId") flashCardId: Long,
    analytics: Analytics
) : BuildFlashCardViewModel(analytics) {

    /**
     * Catches anything uncaught in coroutines launched with it, including the failure getCard
     * rethrows, and sends it to handleException so loading is cleared and a dialog is chosen.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleException(throwable)
    }

    /**
     * Starts with only the two ids; onEndButtonClick replaces it with a copy holding the current
     * sides, which is why it is a var.
     */
    private var builder = CardBuilder(flashCardId, categoryId)

    private val _uiState = MutableStateFlow(
        BuildFlashCardsUiState(
            toolbarTitle = R.string.edit_card,
            startButton = R.string.delete,
            endButton = R.string.action_save,
            isLoading = true,
            cardState = CardUiState.PickerState to CardUiState.PickerState
        )
    )
    override val uiState = _uiState.asStateFlow()

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed without suspending; with no
     * replay, an event emitted while nothing collects is not kept.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent

    /**
     * Same buffering as navigation events, so each permission check result is delivered with
     * tryEmit from a non-suspending call.
     */
    private val _permissionState = MutableSharedFlow<PermissionState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val permissionState: SharedFlow<PermissionState> = _permissionState

    /**
     * READ_MEDIA_IMAGES is used from API level 33 (TIRAMISU) on and READ_EXTERNAL_STORAGE below
     * it; this value is what checkPermissions passes on.
     */
    private val permission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE
        else Manifest.permission.READ_MEDIA_IMAGES

    init {
        // If getCard throws, this block stops before the update and exceptionHandler takes over,
        // so isLoading is cleared only by handleException.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val card = getCard(categoryId, flashCardId)
            _uiState.update {
                it.copy(
                    isLoading = false,
                    cardState = parseSide(card.topSide) to parseSide(card.backSide)
                )
            }
        }
    }

    /**
     * The when has no else, so it compiles only while it covers every ContentType. Attachment and
     * drawing sides keep a URI string in data, and loaded text is marked as not typed by the user.
     */
    private fun parseSide(side: CardContent): CardUiState {
        return when (side.type) {
            ContentType.ATTACHMENT -> CardUiState.AttachmentState(side.data.toUri())
            ContentType.DRAWING -> CardUiState.DrawingState(side.data.toUri())
            ContentType.TEXT -> CardUiState.TextState(isUserTyped = false, content = side.data)
        }
    }

    /**
     * A Failure's value is thrown rather than returned, so callers inside a launch with
     * exceptionHandler get it routed to handleException.
     */
    private suspend fun getCard(categoryId: Long, cardId: Long): FlashCard {
        val result = repository.getCard(categoryId, cardId)
        return when (result) {
            is Result.Failure -> throw result.value
            is Result.Success -> result.value
        }
    }

    /**
     * Delete reads builder without merging the UI sides, so the card sent carries what the builder
     * holds: the ids, plus the sides from an earlier save attempt if there was one.
     */
    override fun onStartButtonClick() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _uiState.update { it.copy(isLoading = true) }
            val card = builder.forceBuild()
            val result = repository.deleteCard(card)
            // A Failure goes through handleException, which clears loading itself; only Success
            // clears loading here and navigates back.
            if (result is Result.Failure) {
                handleException(result.value)
            } else if (result is Result.Success) {
                _uiState.update { it.copy(isLoading = false) }
                _navigationEvent.tryEmit(NavigationEvent.Back)
            }
        }
    }

    override fun onEndButtonClick() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // updateAndGet returns the state with loading set, so the builder is filled from that
            // same snapshot.
            val state = _uiState.updateAndGet { it.copy(isLoading = true) }
            builder = state.toBuilder(builder)
            // Anything build throws ends in exceptionHandler, which clears the loading flag just
            // set.
            val card = builder.build()
            val result = repository.updateCard(card)
            if (result is Result.Failure) {
                handleException(result.value)
            } else if (result is Result.Success) {
                _uiState.update { it.copy(isLoading = false) }
                _navigationEvent.tryEmit(NavigationEvent.Back)
            }
        }
    }

    override fun onAttachmentSelected(isTopCard: Boolean, uri: Uri?) {
        // A null uri means nothing was picked, so the side keeps its current state.
        if (uri == null) {
            Timber.d("Image not selected")
            return
        }
        _uiState.update { it.copyCardState(isTopCard, CardUiState.AttachmentState(uri)) }
    }

    /**
     * Every change replaces the whole side with a new TextState marked as typed by the user.
     */
    override fun onTextChanged(isTopCard: Boolean, content: String) {
        _uiState.update {
            it.copyCardState(isTopCard, CardUiState.TextState(isUserTyped = true, content = content))
        }
    }

    override fun onDrawingOptionClicked(isTopCard: Boolean, uri: Uri?) {
        _uiState.update { it.copyCardState(isTopCard, CardUiState.DrawingState(uri)) }
    }

    /**
     * Choosing an option resets that side to an empty state of the chosen kind and discards its
     * earlier content.
     */
    override fun onTextOptionClicked(isTopCard: Boolean) {
        _uiState.update {
            it.copyCardState(isTopCard, CardUiState.TextState(isUserTyped = false, content = null))
        }
    }

    override fun onAttachmentOptionClicked(isTopCard: Boolean) {
        _uiState.update { it.copyCardState(isTopCard, CardUiState.AttachmentState(null)) }
    }

    /**
     * Replaces one side and keeps the other; for example, with (Text, Picker), copyTop false and a
     * Drawing state, the result is (Text, Drawing).
     */
    private fun BuildFlashCardsUiState.copyCardState(
        copyTop: Boolean,
        cardUiState: CardUiState
    ): BuildFlashCardsUiState {
        val (top, back) = cardState
        return copy(
            cardState = if (copyTop) cardUiState to back
            else top to cardUiState
        )
    }

    // Carries the current top and back sides of the UI state over into the builder
    private fun BuildFlashCardsUiState.toBuilder(builder: CardBuilder): CardBuilder {
        val (top, back) = cardState
        // copy replaces only the card pair, so the ids given at construction carry over.
        return builder.copy(card = top.toContent() to back.toContent())
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            @Assisted("categoryId") categoryId: Long,
            @Assisted("flashCardId") flashCardId: Long
        ): EditFlashCardViewModel
    }

    class Factory(
        private val assistedFactory: AssistedFactory,
        private val categoryId: Long,
        private val flashCardId: Long
    ) : ViewModelProvider.Factory {
        /**
         * The requested modelClass is ignored and an EditFlashCardViewModel is always returned,
         * hence the unchecked cast to T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return assistedFactory.create(categoryId, flashCardId) as T
        }
    }

    /**
     * Forwards the caller's flags together with the SDK-dependent permission and emits the state
     * the repository returns.
     */
    override fun checkPermissions(
        checkPermission: Boolean,
        hasPermission: Boolean,
        isExplicitlyDenied: Boolean,
        requestPermission: Boolean,
        requestRationale: Boolean,
        showRationale: Boolean,
        checkDenied: Boolean
    ) {
        val state = permissionsRepository.checkPermissions(
            permission,
            checkPermission,
            hasPermission,
            isExplicitlyDenied,
            requestPermission,
            requestRationale,
            showRationale,
            checkDenied,
        )
        _permissionState.tryEmit(state)
    }

    /**
     * Loading is cleared before branching, so every error path ends the spinner, including
     * cancellation, which shows no dialog. Other unexpected errors are logged and get a generic
     * dialog that navigates to the categories screen.
     */
    override fun handleException(throwable: Throwable) {
        _uiState.update { it.copy(isLoading = false) }
        when (throwable) {
            is FlashCardException -> handleCardException(throwable)
            is CategoryException -> handleCategoryException(throwable)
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
     * Every card error except SaveException passes navigateTo for the categories screen;
     * SaveException passes only an OK button and no navigateTo.
     */
    private fun handleCardException(error: FlashCardException) {
        when (error) {
            is FlashCardException.CardNotFound -> showErrorDialog(
                title = R.string.card_not_found,
                message = R.string.card_not_found_message,
                navigateTo = R.id.navigation_categories_flash_card
            )

            is FlashCardException.NoCardsAvailable -> showErrorDialog(
                title = R.string.no_cards_available_title,
                message = R.string.no_cards_available_msg,
                navigateTo = R.id.navigation_categories_flash_card
            )

            is FlashCardException.Unknown -> showErrorDialog(navigateTo = R.id.navigation_categories_flash_card)

            is FlashCardException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )

            is FlashCardException.SaveException -> showErrorDialog(
                title = R.string.saving_card_failed,
                message = R.string.saving_card_failed_message,
                button = R.string.ok
            )
        }
    }

    /**
     * Category errors map to dialogs the same way, except SavingCategoryFailed, which is handled
     * with DoNothing and shows no dialog.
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

            is CategoryException.NoConnection -> showErrorDialog(
                message = R.string.internet_connection,
                navigateTo = R.id.navigation_categories_flash_card
            )

            CategoryException.SavingCategoryFailed -> DoNothing
        }
    }

    /**
     * Emitted through the one-slot navigation flow, so the screen must be collecting for the event
     * to arrive.
     */
    override fun toDrawingScreen() {
        _navigationEvent.tryEmit(NavigationEvent.Drawing)
    }
}
