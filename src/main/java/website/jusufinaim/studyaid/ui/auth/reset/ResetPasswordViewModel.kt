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
import website.jusufinaim.studyaid.authentication.AuthenticationFacade
import website.jusufinaim.studyaid.authentication.BaseAuthenticationViewModel
import website.jusufinaim.studyaid.util.isValidEmail

class ResetPasswordViewModel @Inject constructor(
    private val authenticationFacade: AuthenticationFacade,
    analytics: Analytics): BaseAuthenticationViewModel(analytics) {

    /**
     * Holds a string resource id, and 0 is posted to clear the label.
     */
    private val _emailErrorLabelLiveData = MutableLiveData<Int>()
    val emailErrorLabelLiveData: LiveData<Int>
        get() = _emailErrorLabelLiveData


    /**
     * Validate the email and request a password reset
     */
    fun resetPassword(email: String) {

        // An invalid address only shows the field error. No request is made and the keyboard stays
        // open.
        if (!email.isValidEmail()) {

            _emailErrorLabelLiveData.value = R.string.msg_enter_valid_email

            return;
        }

        closeSoftKeyboard()

        // viewModelScope runs on the main dispatcher, so the LiveData writes below stay on the
        // main thread.
        viewModelScope.launch {

            val result = authenticationFacade.resetPassword(email)

            if (result is Result.Success) {
                // The error dialog is reused to show the confirmation.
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

        // Empty text keeps the current error, so clearing the field does not hide it.
        if (email.isNotEmpty()) {
            _emailErrorLabelLiveData.value = 0
        }
    }

    private fun handleOrPassException(t: Throwable) {

        if (t is AuthenticationException) {
            handleAuthException(t)
        } else {
            handleException(t)
        }
    }

    private fun handleAuthException(e: AuthenticationException) {

        // Codes are matched as raw numbers. Any code not listed falls through to a dialog with its
        // own message.
        when(e.errorCode) {

            // Errors shown on the email field
            3, 11, 20, 6, 7 -> {

                _emailErrorLabelLiveData.value = e.messageRes
            }

            // Unexpected errors are reported and shown as a generic message
            26, 31, 36, 37 -> {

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
