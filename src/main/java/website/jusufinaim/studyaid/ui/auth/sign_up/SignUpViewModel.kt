/*
 * Validates sign-up input and runs the sign-up call, reporting problems through one LiveData of
 * field and message pairs or through the base class's dialogs. authenticate checks the name, then
 * the email, then the password, and only when all three pass does signUp hide the keyboard and
 * launch the facade call in viewModelScope. On success control passes to onUserAuthenticated. On
 * failure handleOrPassException sends AuthenticationException codes to the Password or Email field
 * or to a dialog, and passes any other throwable to the base handler. onTextChanged writes to the
 * same LiveData while the user types, so whichever write comes last is what observers see.
 */
package website.jusufinaim.studyaid.ui.auth.sign_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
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
import website.jusufinaim.studyaid.util.isValidEmail
import website.jusufinaim.studyaid.util.isValidPassword

/**
 * Handles sign up logic.
 */
class SignUpViewModel @Inject constructor(
    private val authenticationFacade: AuthenticationFacade,
    analytics: Analytics,
) : BaseAuthenticationViewModel(analytics) {

    /**
     * The second value of the pair is a string resource id, or 0 when onTextChanged finds the
     * value valid. Only this class writes it; the UI gets the read-only errorFieldLiveData.
     */
    private val _errorFieldLiveData = MutableLiveData<Pair<SignUpFragment.Field, Int>?>()

    /**
     * Returns a pair of fields and error message res.
     */
    internal val errorFieldLiveData: LiveData<Pair<SignUpFragment.Field, Int>?>
        get() = _errorFieldLiveData

    /**
     * Authenticates user with the provided credentials.
     */
    fun authenticate(name: String, email: String, password: String) {
        // The branches are checked in order and at most one error is posted. For example, a blank
        // name with a bad email reports only the Name field, and no sign-up starts.
        when {
            // A name made only of spaces, such as "   ", counts as missing here.
            name.isEmpty() || name.isBlank() -> _errorFieldLiveData.value =
                SignUpFragment.Field.Name to R.string.enter_name_to_register

            !email.isValidEmail() -> _errorFieldLiveData.value =
                SignUpFragment.Field.Email to R.string.msg_enter_valid_email

            !password.isValidPassword() -> _errorFieldLiveData.value =
                SignUpFragment.Field.Password to R.string.msg_enter_valid_password

            else -> signUp(name, email, password)
        }
    }

    /**
     * Sends respective error for the text value changed inside the provided field.
     */
    internal fun onTextChanged(field: SignUpFragment.Field, value: String) {
        // Only the field that changed gets a pair, so an earlier error on another field is
        // replaced by this one.
        _errorFieldLiveData.value = when (field) {
            SignUpFragment.Field.Name -> if (value.isEmpty() || value.isBlank()) field to R.string.enter_name_to_register
            else field to 0

            SignUpFragment.Field.Email -> if (!value.isValidEmail()) field to R.string.msg_enter_valid_email
            else field to 0

            SignUpFragment.Field.Password -> if (!value.isValidPassword()) field to R.string.msg_enter_valid_password
            else field to 0
        }
    }

    /**
     * Signs up a user with the provided credentials.
     */
    private fun signUp(name: String, email: String, password: String) {
        // Runs before the coroutine starts, so the keyboard closes even while the request is still
        // pending.
        closeSoftKeyboard()

        // The job is cancelled when the view model is cleared. viewModelScope runs on the main
        // dispatcher, so the LiveData.value writes in the handlers below are allowed.
        viewModelScope.launch {
            when (val result = authenticationFacade.signUp(name,email, password)) {
                is Result.Success -> {
                    // Sign-up is always reported as an Email provider with the SIGN_UP type.
                    onUserAuthenticated(AuthProvider.Email, authenticationType = AuthType.SIGN_UP)
                }

                is Result.Failure -> {
                    // The failure's value is the Throwable the facade returned.
                    handleOrPassException(result.value)
                }
            }
        }
    }

    /**
     * Passes the exception to be handled by [BaseAuthenticationViewModel] handle exception if found to not be subtype of [AuthenticationException].
     */
    private fun handleOrPassException(t: Throwable) {
        // Only AuthenticationException carries an errorCode and messageRes, so every other
        // throwable goes to the base class.
        if (t is AuthenticationException) handleAuthException(t)
        else handleException(t)
    }

    /**
     * Handles the authentication exception.
     */
    private fun handleAuthException(t: AuthenticationException) {
        // Maps authentication error codes to the affected field or an error dialog.
        when (t.errorCode) {
            // The error appears on the Password field with the exception's own message resource.
            ERROR_WRONG_PASSWORD, ERROR_WEAK_PASSWORD -> {
                _errorFieldLiveData.value = SignUpFragment.Field.Password to t.messageRes
            }

            // All of these codes are shown on the Email field, not in a dialog.
            ERROR_INVALID_CREDENTIAL,
            ERROR_EMAIL_ALREADY_IN_USE,
            ERROR_INVALID_EMAIL,
            ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL,
            ERROR_CREDENTIAL_ALREADY_IN_USE -> {
                _errorFieldLiveData.value = SignUpFragment.Field.Email to t.messageRes
            }

            // These codes are recorded to Crashlytics, and the user sees a generic message instead
            // of the exception's message.
            DEVELOPER_ERROR_SERVICE_DISABLED, DEVELOPER_ERROR -> {
                FirebaseCrashlytics.getInstance().recordException(t)
                showErrorDialog(message = R.string.something_went_wrong)
            }

            // Same treatment as the branch above: recorded, then a generic dialog.
            DEVELOPER_ERROR_API_NOT_CONNECTED, ERROR_UNKNOWN_API_CODE -> {
                FirebaseCrashlytics.getInstance().recordException(t)
                showErrorDialog(message = R.string.something_went_wrong)
            }

            else -> {
                // Any other code is shown in a dialog with the exception's own message and is not
                // recorded.
                showErrorDialog(message = t.messageRes)
            }
        }
    }
}
