/*
 * The onboarding screen's states: not yet decided, showing pages, or finished with the activity
 * class to open next.
 */
package website.jusufinaim.studyaid.ui.onboarding

import androidx.fragment.app.FragmentActivity

sealed interface OnboardingUiState {
    object Empty : OnboardingUiState
    data class Populated internal constructor(val items: List<OnboardingItem>) : OnboardingUiState
    data class Completed(
        val navigation: Class<out FragmentActivity>,
    ) : OnboardingUiState
}
