/*
 * Checks an email address, asks AuthenticationFacade to send a password reset, and turns the
 * outcome into UI state. On success it shows a confirmation through showErrorDialog, and on
 * failure it shows either an error label on the email field or an error dialog.
 * emailErrorLabelLiveData carries a string resource id, and typing new text sets it to 0. Failures
 * that are not an AuthenticationException go to the base class handleException.
 */
package website.jusufinaim.studyaid.ui.auth.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.studyaid.R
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
import website.jusufinaim.studyaid.authentication.AuthenticationFacade
import website.jusufinaim.studyaid.authentication.BaseAuthenticationViewModel
import website.jusufinaim.studyaid.util.isValidEmail

class ResetPasswordViewModel @Inject constructor(
    private val authenticationFacade: AuthenticationFacade,
    analytics: Analytics): BaseAuthenticationViewModel(analytics) {

    /**
     * Holds a string resource id for the email field's error label; only this class writes it, and
     * the fragment sees it read-only.
     */
    private val _emailErrorLabelLiveData = MutableLiveData<Int>()
    val emailErrorLabelLiveData: LiveData<Int>
        get() = _emailErrorLabelLiveData


    /**
     * Validate the email and request a password reset
     */
    fun resetPassword(email: String) {

        // An invalid address sets the label and returns before the keyboard is closed or any
        // request is sent.
        if (!email.isValidEmail()) {

            _emailErrorLabelLiveData.value = R.string.msg_enter_valid_email

            return
        }

        // The keyboard is closed only after validation passes, so the user can fix an invalid
        // address without reopening it.
        closeSoftKeyboard()

        viewModelScope.launch {

            // Suspends inside viewModelScope, which is cancelled when the view model is cleared,
            // so no dialog or label is posted after that.
            val result = authenticationFacade.resetPassword(email)

            if (result is Result.Success) {
                // The error-dialog helper is reused with a title to show the success confirmation.
                showErrorDialog(
                    title = R.string.reset_password,
                    message = R.string.reset_password_confirm_msg)
            }
            else if (result is Result.Failure) {
                handleOrPassException(result.value)
            }
        }
    }

    /**
     * Reset email field error label if email text is changed
     */
    fun onTextChanged(email: CharSequence) {

        // Empty text leaves the label unchanged, so clearing the field keeps a shown error; any
        // non-empty edit writes 0.
        if (email.isNotEmpty()) {
            _emailErrorLabelLiveData.value = 0
        }
    }

    private fun handleOrPassException(t: Throwable) {

        // Only AuthenticationException carries an errorCode to map here; anything else goes to the
        // shared base handling.
        if (t is AuthenticationException) {
            handleAuthException(t)
        } else {
            handleException(t)
        }
    }

    private fun handleAuthException(e: AuthenticationException) {

        // Any code not listed falls through to a dialog with its own message.
        when(e.errorCode) {

            // Errors shown on the email field
            ERROR_INVALID_CREDENTIAL,
            ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL,
            ERROR_CREDENTIAL_ALREADY_IN_USE,
            ERROR_EMAIL_ALREADY_IN_USE,
            ERROR_INVALID_EMAIL -> {

                // The exception's own messageRes is shown inline under the email field instead of
                // in a dialog.
                _emailErrorLabelLiveData.value = e.messageRes
            }

            // Unexpected errors are reported and shown as a generic message
            DEVELOPER_ERROR_SERVICE_DISABLED,
            DEVELOPER_ERROR,
            DEVELOPER_ERROR_API_NOT_CONNECTED,
            ERROR_UNKNOWN_API_CODE -> {

                // These codes are recorded to Crashlytics, and the user sees only the generic
                // something_went_wrong message, not the specific cause.
                FirebaseCrashlytics.getInstance().recordException(e)
                showErrorDialog(
                    message = R.string.something_went_wrong)
            }

            else -> {

                showErrorDialog(
                    message = e.messageRes)
            }
        }
    }
}
