/*
 * Backs the settings screen: two study preferences that are saved to storage as soon as they
 * change, and account deletion for guest, email and Google sign-ins. requestDeleteAccount picks a
 * confirmation dialog from the stored sign-in provider, and the UI then calls the matching delete
 * method. Each delete method shows loading, runs on the IO dispatcher and goes through the shared
 * delete sequence. On success it posts a navigation event to authentication. Any exception goes to
 * one handler that hides loading and emits an error dialog chosen by the exception's type.
 */
package website.jusufinaim.studyaid.ui.settings

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.flashcard.repository.CategoryRepository
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.domain.profile.repository.ProfileRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.AuthProvider
import website.jusufinaim.studyaid.base.BaseViewModel
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.data.event
import website.jusufinaim.studyaid.db.DatabaseConstants
import website.jusufinaim.studyaid.util.postEvent
import website.jusufinaim.studyaid.util.setEvent

class SettingsViewModel @Inject constructor(
    private val preferencesStorage: PreferencesStorage,
    private val profileRepository: ProfileRepository,
    private val categoryRepository: CategoryRepository,
    private val flashCardRepository: FlashCardRepository,
    private val connectivityRepository: ConnectivityRepository,
    analytics: Analytics
) : BaseViewModel(analytics) {

    /**
     * With no replay, a state emitted while nothing collects is dropped. The single extra slot
     * with DROP_OLDEST means tryEmit never suspends and never fails while a collector is active.
     */
    private val _dialogUiState = MutableSharedFlow<SettingsDialogState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    internal val dialogUiState: Flow<SettingsDialogState> = _dialogUiState.asSharedFlow()

    private val _isLoadingVisibleEvent = MutableLiveData<Event<Boolean>>()
    val isLoadingVisibleEvent: LiveData<Event<Boolean>> = _isLoadingVisibleEvent

    private val _toAuthenticationActivityEvent = MutableLiveData<Event<Unit>>()
    val toAuthenticationActivityEvent: LiveData<Event<Unit>> = _toAuthenticationActivityEvent


    /**
     * Storage is read once, when the view model is built. After that the getter returns the
     * backing field, and the setter writes both the field and storage so the two stay equal.
     */
    var isCaseSensitive: Boolean = preferencesStorage.isCaseSensitive
        set(value) {
            field = value
            preferencesStorage.isCaseSensitive = value
        }

    var isReversedCardOrder: Boolean = preferencesStorage.isReversedCardOrder
        set(value) {
            field = value
            preferencesStorage.isReversedCardOrder = value
        }

    /**
     * Shared by all three delete coroutines, so every failure ends the loading state. postEvent is
     * used because this can run on an IO thread.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e("Error - type: ${exception.javaClass.simpleName} - message: ${exception.message}")
            _isLoadingVisibleEvent.postEvent(false)

            // For example, a wrong password during reauthentication raises
            // FirebaseAuthInvalidCredentialsException and shows the invalid username or password
            // message. Exception types not listed fall back to the delete-by-email message.
            val dialogState = when(exception){
                is FirebaseAuthInvalidCredentialsException -> {
                    SettingsDialogState.Error(
                        R.string.date_deleting_failed,
                        R.string.invalid_username_or_password
                    )
                }
                is NoConnectivityException -> {
                    SettingsDialogState.Error(
                        R.string.date_deleting_failed,
                        R.string.internet_connection
                    )
                }
                is FirebaseAuthRecentLoginRequiredException -> {
                    // Offers to request deletion by mail for the signed-in address, or an empty
                    // string when no user is signed in.
                    SettingsDialogState.RequestDeletionMail(
                        R.string.date_deleting_failed,
                        R.string.request_removal_dialog_error,
                        FirebaseAuth.getInstance().currentUser?.email?: ""
                    )
                }
                else -> {
                    SettingsDialogState.Error(
                        R.string.date_deleting_failed,
                        R.string.delete_data_by_email
                    )
                }
            }

            _dialogUiState.tryEmit(dialogState)
        }


    /**
     * Deletes only local and repository data. For a guest, delete returns before removing a
     * Firebase user, and no sign-out follows.
     */
    fun deleteGuestAccount(context: Context) {
        Timber.d("Delete Guest account data requested [1/2]")
        // setEvent is used here because this runs on the caller's thread. Inside the coroutine,
        // postEvent is needed instead.
        _isLoadingVisibleEvent.setEvent(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            delete(context, isGuestUser = true)
            Timber.d("Delete guest account - Data deleted successfully [2/2]")
            _isLoadingVisibleEvent.postEvent(false)
            _toAuthenticationActivityEvent.postEvent(Unit)
        }
    }

    fun deleteAuthenticatedAccount(context: Context, password: String) {
        Timber.d("Delete Authenticated account data requested [1/5]")
        _isLoadingVisibleEvent.setEvent(true)

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The email is read before delete runs, because delete clears preferencesStorage.
            val email = preferencesStorage.email ?: throw DataDeleteException(
                "Missing email for previously authenticated user"
            )

            Timber.d("Delete authenticated account - email fetched successfully [2/5]")
            val user = FirebaseAuth.getInstance().currentUser ?: throw DataDeleteException(
                "Firebase returned null user for previously authenticated user"
            )

            Timber.d("Delete authenticated account - user fetched successfully [3/5]")
            // Reauthentication happens before any data is touched. A wrong password therefore
            // stops the flow with nothing removed, and the later Firebase user deletion runs with
            // a fresh login.
            val credential = EmailAuthProvider.getCredential(email, password)
            user.reauthenticate(credential).awaitVoid(connectivityRepository)
            Timber.d("Delete authenticated account - user reauthenticatied successfully [4/5]")

            delete(context, isGuestUser = false)
            Timber.d("Delete authenticated account - Data deleted successfully [5/5]")

            // Sign-out comes only after every delete step has succeeded. If a step throws, the
            // user stays signed in.
            FirebaseAuth.getInstance().signOut()
            _isLoadingVisibleEvent.postEvent(false)
            _toAuthenticationActivityEvent.postEvent(Unit)
        }
    }

    /**
     * No reauthentication is done for Google accounts. If the Firebase user deletion then raises
     * FirebaseAuthRecentLoginRequiredException, the handler shows the deletion-mail dialog.
     */
    fun deleteGoogleAccount(context: Context) {
        Timber.d("Delete Google account data requested [1/2]")
        _isLoadingVisibleEvent.setEvent(true)

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

            delete(context, isGuestUser = false)
            Timber.d("Delete Google Account - Data deleted successfully [2/2]")

            FirebaseAuth.getInstance().signOut()
            _isLoadingVisibleEvent.postEvent(false)
            _toAuthenticationActivityEvent.postEvent(Unit)
        }
    }

    /**
     * The steps run strictly in order, and nothing is rolled back. A failure at step 4, for
     * example, leaves the profile and categories already deleted while preferences and the
     * database file remain. count only numbers the log lines: 6 for guests and 7 otherwise.
     */
    private suspend fun delete(context: Context, isGuestUser: Boolean) {
        val count = if (isGuestUser) 6 else 7

        Timber.d("Deleting [1/$count]")

        profileRepository.deleteProfile()
        Timber.d("Deleting - profile deleted successfully [2/$count]")

        categoryRepository.deleteCategories()
        Timber.d("Deleting - categories deleted successfully [3/$count]")

        flashCardRepository.deleteCards()
        Timber.d("Deleting - cards deleted successfully [4/$count]")

        preferencesStorage.clear()
        Timber.d("Deleting - preference storage cleared successfully [5/$count]")

        // The database file is removed by name through the Context, which is why every delete
        // method takes a Context.
        context.deleteDatabase(DatabaseConstants.DB_NAME)
        Timber.d("Deleting - local database deleted successfully [6/$count]")

        if (isGuestUser) return

        // When currentUser is null, this step is skipped, yet the success line below is still
        // logged.
        FirebaseAuth.getInstance().currentUser?.delete()?.let {
            it.awaitVoid(connectivityRepository)
        }
        Timber.d("Deleting - Firebase user deleted successfully [7/$count]")
    }

    fun requestDeleteAccount() {
        Timber.d("requestDeleteAccount ${preferencesStorage.authenticationProvider}")
        // Only the Google and Email provider ids get their own dialogs. Any other stored value,
        // including null, is treated as a guest account.
        val dialogState = when (preferencesStorage.authenticationProvider) {
            AuthProvider.Google.id -> SettingsDialogState.Google
            AuthProvider.Email.id -> SettingsDialogState.Authentication
            else -> SettingsDialogState.Guest
        }
        _dialogUiState.tryEmit(dialogState)
    }

    /**
     * @param requestCode the integer request code originally supplied to startActivityForResult(),
     * allowing you to identify who this result came from.
     * @param resultCode the integer result code returned by the child activity through its setResult().
     * @param data an Intent, which can return result data to the caller
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REMOVAL_EMAIL_REQUEST_CODE is handled; other results are ignored. Assigning value requires the
        // main thread.
        when (requestCode) {
            // sign out
            SettingsFragment.REMOVAL_EMAIL_REQUEST_CODE -> {
                // This path only signs out and navigates. It removes no local data, unlike the
                // delete methods.
                FirebaseAuth.getInstance().signOut()
                _toAuthenticationActivityEvent.value = event()
            }
        }
    }
}
