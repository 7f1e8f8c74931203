package website.jusufinaim.studyaid.ui.auth.base

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.authentication.AuthProvider
import website.jusufinaim.studyaid.authentication.AuthType
import website.jusufinaim.studyaid.authentication.AuthenticationException
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.DEVELOPER_ERROR
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.DEVELOPER_ERROR_API_NOT_CONNECTED
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.DEVELOPER_ERROR_SERVICE_DISABLED
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_CREDENTIAL_ALREADY_IN_USE
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_EMAIL_ALREADY_IN_USE
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_INVALID_CREDENTIAL
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_INVALID_EMAIL
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_UNKNOWN_API_CODE
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_WEAK_PASSWORD
import website.jusufinaim.studyaid.authentication.AuthenticationException.Companion.ERROR_WRONG_PASSWORD
import website.jusufinaim.studyaid.authentication.AuthenticationFacade
import website.jusufinaim.studyaid.authentication.BaseAuthenticationViewModel
import website.jusufinaim.studyaid.data.Event
import website.jusufinaim.studyaid.data.event
import website.jusufinaim.studyaid.util.DoNothing
import website.jusufinaim.studyaid.util.isValidEmail
import website.jusufinaim.studyaid.util.isValidPassword
import website.jusufinaim.studyaid.util.postEvent

class AuthenticationViewModel @Inject constructor(
    private val authenticationFacade: AuthenticationFacade,
    analytics: Analytics
) : BaseAuthenticationViewModel(analytics) {

    private val _isSessionActiveLiveData = MutableLiveData<Event<Boolean>>()
    val isSessionActiveLiveData: LiveData<Event<Boolean>> get() = _isSessionActiveLiveData

    private val _signInWithGoogleEvent = MutableLiveData<Event<Unit>>()
    val signInWithGoogleEvent: LiveData<Event<Unit>> get() = _signInWithGoogleEvent

    // UI Label resources which are used to notify the UI of authentication errors
    private val _emailErrorLabelLiveData = MutableLiveData<Int>()
    val emailErrorLabelLiveData: LiveData<Int> get() = _emailErrorLabelLiveData

    private val _passwordErrorLabelLiveData = MutableLiveData<Int>()
    val passwordErrorLabelLiveData: LiveData<Int> get() = _passwordErrorLabelLiveData

    /**
     * Runs on the IO dispatcher, so results are posted rather than set. A guest user counts as an
     * active session even without a stored session; otherwise the token is only checked once a
     * session exists.
     */
    fun subscribe() {
        viewModelScope.launch(Dispatchers.IO) {
            val sessionAvailable = authenticationFacade.isSessionAvailable()

            // This must come before the session check, or a guest with no stored session would be
            // reported as inactive.
            if (authenticationFacade.isGuestUser()) {
                _isSessionActiveLiveData.postEvent(true)
                return@launch
            }

            if (!sessionAvailable) {
                _isSessionActiveLiveData.postEvent(false)
                return@launch
            }

            val hasValidToken = authenticationFacade.hasValidToken()
            _isSessionActiveLiveData.postEvent(hasValidToken)
        }
    }

    fun subscribeToActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RC_GOOGLE_SIGN_IN is handled; results for any other request code are ignored.
        when (requestCode) {

            // Google sign in request
            AuthenticationFragment.RC_GOOGLE_SIGN_IN -> viewModelScope.launch {
                // Failures take the same path as email sign-in, so auth error codes map to the
                // same labels and dialogs.
                val signInResult = authenticationFacade.signIn(resultCode, data)
                when (signInResult) {
                    is Result.Success -> onUserAuthenticated(AuthProvider.Google, AuthType.SIGN_IN)
                    is Result.Failure -> handleOrPassException(signInResult.value)
                }
            }
        }
    }

    /**
     * Guest completes immediately. Google only emits an event so the UI can launch the sign-in
     * intent, whose result comes back through subscribeToActivityResult. Other providers are
     * ignored.
     */
    fun ssoAuthenticate(provider: AuthProvider) {
        when (provider) {
            AuthProvider.Guest -> {
                authenticationFacade.continueAsGuest()
                onUserAuthenticated(AuthProvider.Guest, AuthType.SIGN_UP)
            }
            AuthProvider.Google -> _signInWithGoogleEvent.value = event()
            else -> DoNothing
        }
    }

    /**
     * Creates and returns the result of the Google Sign In intent
     */
    fun makeSignInIntent(activity: Activity): LiveData<Intent> = authenticationFacade.makeSignInIntent(activity)

    /**
     * Startup the authentication process with email and password
     *
     * @param email user inputted [String]
     * @param password user inputted [String]
     */
    fun authenticate(email: String, password: String) {
        // Fields are checked in order and only the first invalid one gets a label, so a bad
        // password is not reported while the email is invalid. Uses setValue, so callers must be
        // on the main thread.
        if (!email.isValidEmail()) {
            _emailErrorLabelLiveData.value = R.string.msg_enter_valid_email
        } else if (!password.isValidPassword()) {
            _passwordErrorLabelLiveData.value = R.string.msg_enter_valid_password
        } else {
            signIn(email, password)
        }
    }

    /**
     * If user inputs a non-blank email, the email error label is removed
     *
     * @param email new email value
     */
    fun emailChanged(email: CharSequence) {
        // 0 clears the label; whitespace-only input leaves any current error in place.
        if (email.isNotEmpty() && email.isNotBlank()) {
            _emailErrorLabelLiveData.value = 0
        }
    }

    /**
     * If user inputs a non-blank password, the password error label is removed
     *
     * @param password new password value
     */
    fun passwordChanged(password: CharSequence) {
        // Same rule as for the email label: 0 clears it, and blank input keeps the error.
        if (password.isNotEmpty() && password.isNotBlank()) {
            _passwordErrorLabelLiveData.value = 0
        }
    }

    /**
     * Start the sign in process with the authentication facade
     *
     * @param email user inputted [String]
     * @param password user inputted [String]
     */
    private fun signIn(email: String, password: String) {
        // The keyboard closes before the request starts, not after it completes.
        closeSoftKeyboard()
        viewModelScope.launch {
            val signInResult = authenticationFacade.signIn(email, password)
            when (signInResult) {
                is Result.Success -> onUserAuthenticated(AuthProvider.Email, AuthType.SIGN_IN)
                is Result.Failure -> handleOrPassException(signInResult.value)
            }
        }
    }

    /**
     * Only AuthenticationException carries an error code and message resource; anything else goes
     * to the base handler.
     */
    private fun handleOrPassException(t: Throwable) = if (t is AuthenticationException) {
        handleAuthException(t)
    } else {
        handleException(t)
    }

    /**
     * Handle exceptions thrown during the authentication process. In certain cases the exception's error code is propagated to the UI to notify the user.
     *
     * @param t [AuthenticationException]
     */
    private fun handleAuthException(t: AuthenticationException) {
        // Unlisted codes fall through to a dialog with the exception's own message.
        when (t.errorCode) {

            // Errors shown under the email input
            ERROR_INVALID_CREDENTIAL,
            ERROR_EMAIL_ALREADY_IN_USE,
            ERROR_INVALID_EMAIL,
            ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL,
            ERROR_CREDENTIAL_ALREADY_IN_USE ->
                _emailErrorLabelLiveData.value = t.messageRes

            // Errors shown under the password input
            ERROR_WRONG_PASSWORD, ERROR_WEAK_PASSWORD ->
                _passwordErrorLabelLiveData.value = t.messageRes

            // Error message does not make sense out of context so we display a generic message to the user
            DEVELOPER_ERROR_SERVICE_DISABLED,
            DEVELOPER_ERROR,
            DEVELOPER_ERROR_API_NOT_CONNECTED,
            ERROR_UNKNOWN_API_CODE -> {
                // Only these codes are recorded in Crashlytics; the other branches show their
                // message without recording it.
                FirebaseCrashlytics.getInstance().recordException(t)
                showErrorDialog(message = R.string.something_went_wrong)
            }

            // All other errors are shown with their own message
            else -> showErrorDialog(message = t.messageRes)
        }
    }
}
