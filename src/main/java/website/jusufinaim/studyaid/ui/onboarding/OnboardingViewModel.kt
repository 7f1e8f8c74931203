/*
 * Decides whether onboarding is shown and where the user goes afterwards. At construction it reads
 * the stored onboarding flag. If the flag is set, the state becomes Completed at once; otherwise
 * it becomes Populated with four fixed pages. completeOnboarding saves the flag and switches to
 * Completed. The target activity depends on whether an authenticated session exists when the state
 * is set.
 */
package website.jusufinaim.studyaid.ui.onboarding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.AuthenticationFacade
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity

class OnboardingViewModel @Inject internal constructor(
    private val preferencesStorage: PreferencesStorage,
    private val facade: AuthenticationFacade,
) : ViewModel() {

    /**
     * Four pages, passed to the screen in this order.
     */
    private val items = listOf(
        OnboardingItem(
            title = R.string.onboarding_screen_1_title,
            body = R.string.onboarding_screen_1_body,
            image = R.drawable.onboarding_1,
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_2_title,
            body = R.string.onboarding_screen_2_body,
            image = R.drawable.onboarding_2,
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_3_title,
            body = R.string.onboarding_screen_3_body,
            image = R.drawable.onboarding_3,
        ),
        OnboardingItem(
            title = R.string.onboarding_screen_4_title,
            body = R.string.onboarding_screen_4_body,
            image = R.drawable.onboarding_4,
        ),
    )

    /**
     * This flow stays private and callers get a read-only view, so every state change goes through
     * this class.
     */
    private val _uiState = MutableStateFlow<OnboardingUiState>(OnboardingUiState.Empty)
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    init {
        // Runs in the constructor, so a returning user goes straight to Completed and never sees
        // the pages.
        _uiState.value =
            if (preferencesStorage.isOnboardingCompleted) {
                OnboardingUiState.Completed(getNextScreen())
            } else {
                OnboardingUiState.Populated(items)
            }
    }

    fun completeOnboarding() {
        // The flag is saved before the state changes, so later launches skip onboarding.
        preferencesStorage.isOnboardingCompleted = true
        _uiState.value = OnboardingUiState.Completed(getNextScreen())
    }

    /**
     * The session is checked on each call, not once at construction. With a session available the
     * result is FlashCardActivity; without one it is AuthenticationActivity.
     */
    private fun getNextScreen(): Class<out FragmentActivity> =
        if (facade.isSessionAvailable()) FlashCardActivity::class.java
        else AuthenticationActivity::class.java
}
