/*
 * Lets the privacy policy update screen record acceptance and ask for navigation. Showing the
 * screen calls acceptPrivacyPolicy on an IO coroutine that is cancelled with the view model.
 * Opening the policy emits a direction into a shared flow that the screen collects.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import website.jusufinaim.domain.profile.repository.ProfileRepository

class UpdatePrivacyPolicyViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * The extra buffer slot with DROP_OLDEST means tryEmit never fails. An event emitted while
     * nothing collects is lost, because nothing is replayed.
     */
    private val _navigationEvent = MutableSharedFlow<NavDirections>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationEvent: SharedFlow<NavDirections> = _navigationEvent.asSharedFlow()

    fun onPrivacyUpdateDisplayed() {
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository.acceptPrivacyPolicy()
        }
    }

    fun openPrivacyPolicy() {
        _navigationEvent.tryEmit(UpdatePrivacyPolicyFragmentDirections.toPrivacyPolicy())
    }
}
