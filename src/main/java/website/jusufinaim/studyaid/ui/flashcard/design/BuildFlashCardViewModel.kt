/*
 * Declares, without implementing them, the state a card-building screen observes and the actions
 * it reports. The isTopCard argument on each action picks which of the card's two sides it
 * concerns. Analytics is passed on to BaseViewModel.
 */
package website.jusufinaim.studyaid.ui.flashcard.design

import android.net.Uri
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import website.jusufinaim.data.permission.data.PermissionState
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.ui.flashcard.design.data.BuildFlashCardsUiState
import website.jusufinaim.studyaid.ui.flashcard.design.data.NavigationEvent

/**
 * What BuildFlashCardFragment asks of the view model that creates or edits a card.
 */
abstract class BuildFlashCardViewModel(analytics: Analytics) : BaseViewModel(analytics) {
    /**
     * A StateFlow always holds a current value, so a collector that starts late still gets the
     * latest screen state.
     */
    abstract val uiState: StateFlow<BuildFlashCardsUiState>
    /**
     * Unlike uiState, these are SharedFlows, so they need not hold a current value for a new
     * collector.
     */
    abstract val navigationEvent: SharedFlow<NavigationEvent>
    abstract val permissionState: SharedFlow<PermissionState>

    abstract fun onStartButtonClick()

    abstract fun onEndButtonClick()

    abstract fun onAttachmentSelected(isTopCard: Boolean, uri: Uri?)

    abstract fun onTextChanged(isTopCard: Boolean, content: String)

    abstract fun onDrawingOptionClicked(isTopCard: Boolean, uri: Uri? = null)

    abstract fun onTextOptionClicked(isTopCard: Boolean)

    abstract fun onAttachmentOptionClicked(isTopCard: Boolean)

    /**
     * Every flag defaults to false except checkDenied, so a caller passes only the flags it knows.
     */
    abstract fun checkPermissions(
        checkPermission: Boolean = false,
        hasPermission: Boolean = false,
        isExplicitlyDenied: Boolean = false,
        requestPermission: Boolean = false,
        requestRationale: Boolean = false,
        showRationale: Boolean = false,
        checkDenied: Boolean = true
    )

    abstract fun toDrawingScreen()
}
