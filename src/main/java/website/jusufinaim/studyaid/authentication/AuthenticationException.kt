/*
 * Turns failures from Google Play services sign-in and Firebase into one exception type that
 * carries an integer error code and an optional string resource for the UI. parseException picks a
 * branch by the exception's runtime type. ApiException is mapped by its status code,
 * FirebaseException by its subclass, and NoConnectivityException becomes a network error. Anything
 * else becomes the default error. For Firebase auth errors, AuthenticationErrorMapper supplies
 * both the code and the message resource.
 */
package website.jusufinaim.studyaid.authentication

import androidx.annotation.StringRes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.studyaid.R

/**
 * messageRes is -1 when no resource is given, as with the developer-error branches of apiError.
 * message is also handed to Exception, so the base class reports the same text.
 */
data class AuthenticationException(val errorCode: Int,
                                   @StringRes val messageRes: Int = -1,
                                   override val message: String? = null) : Exception(message) {
    /**
     * The values are not in numeric order (29, 30 and 32 come after 38), but every constant is
     * distinct. DEFAULT_ERROR (0) is private and can only be produced through defaultError.
     */
    companion object {
        const val TOO_MANY_REQUESTS_EXCEPTION = 1
        const val NETWORK_EXCEPTION = 2
        const val ERROR_INVALID_CREDENTIAL = 3
        const val ERROR_USER_DISABLED = 4
        const val ERROR_OPERATION_NOT_ALLOWED = 5
        const val ERROR_EMAIL_ALREADY_IN_USE = 6
        const val ERROR_INVALID_EMAIL = 7
        const val ERROR_WRONG_PASSWORD = 8
        const val ERROR_TOO_MANY_REQUESTS = 9
        const val ERROR_USER_NOT_FOUND = 10
        const val ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL = 11
        const val ERROR_REQUIRES_RECENT_LOGIN = 12
        const val ERROR_PROVIDER_ALREADY_LINKED = 13
        const val ERROR_NO_SUCH_PROVIDER = 14
        const val ERROR_INVALID_USER_TOKEN = 15
        const val ERROR_NETWORK_REQUEST_FAILED = 16
        const val ERROR_USER_TOKEN_EXPIRED = 17
        const val ERROR_INVALID_API_KEY = 18
        const val ERROR_USER_MISMATCH = 19
        const val ERROR_CREDENTIAL_ALREADY_IN_USE = 20
        const val ERROR_WEAK_PASSWORD = 21
        const val ERROR_APP_NOT_AUTHORIZED = 22
        const val ERROR_NO_SIGNED_IN_USER = 23
        const val ERROR_INTERNAL_ERROR = 24
        const val ERROR_UNKNOWN_FIREBASE_CODE = 25
        const val DEVELOPER_ERROR_SERVICE_DISABLED = 26
        const val ERROR_SIGN_IN_REQUIRED = 27
        const val ERROR_INVALID_ACCOUNT = 28
        const val DEVELOPER_ERROR = 31
        const val ERROR_INTERRUPTED = 33
        const val ERROR_TIMEOUT = 34
        const val ERROR_CANCELED = 35
        const val DEVELOPER_ERROR_API_NOT_CONNECTED = 36
        const val ERROR_UNKNOWN_API_CODE = 37
        const val ERROR_FIREBASE_USER_NULL = 38
        const val ERROR_RESOLUTION_REQUIRED = 29
        const val ERROR_NETWORK_ERROR = 30
        const val ERROR_ERROR = 32
        private const val DEFAULT_ERROR = 0

        fun defaultError() = AuthenticationException(DEFAULT_ERROR, messageRes = R.string.something_went_wrong)
        /**
         * Unlike defaultError, this keeps the original exception's message alongside the
         * connectivity string.
         */
        private fun networkError(exception: Exception) = AuthenticationException(NETWORK_EXCEPTION, messageRes = R.string.internet_connection, message = exception.message)
        /**
         * Example: a NoConnectivityException gives errorCode 2 with R.string.internet_connection.
         * An IllegalStateException falls to else and gives errorCode 0 with
         * R.string.something_went_wrong, and its message is dropped.
         */
        fun parseException(exception: Exception): AuthenticationException {
            return when (exception) {
                is ApiException -> apiError(exception)
                is FirebaseException -> firebaseError(exception)
                is NoConnectivityException -> networkError(exception)
                else -> defaultError()
            }
        }

        /**
         * INTERNAL_ERROR and ERROR share one result. SERVICE_DISABLED, DEVELOPER_ERROR and
         * API_NOT_CONNECTED get no string resource, and unlisted codes become ERROR_UNKNOWN_API_CODE.
         */
        private fun apiError(exception: ApiException): AuthenticationException {
            // Example: status NETWORK_ERROR gives errorCode 30 with error_api_network.
            // RESOLUTION_REQUIRED and unlisted codes show the same error_api_common text, so only
            // errorCode (29 or 37) tells them apart.
            return when (exception.statusCode) {
                CommonStatusCodes.SERVICE_DISABLED -> AuthenticationException(DEVELOPER_ERROR_SERVICE_DISABLED)
                CommonStatusCodes.SIGN_IN_REQUIRED -> AuthenticationException(ERROR_SIGN_IN_REQUIRED, R.string.error_api_sign_in_required)
                CommonStatusCodes.INVALID_ACCOUNT -> AuthenticationException(ERROR_INVALID_ACCOUNT, R.string.error_api_invalid_account)
                CommonStatusCodes.RESOLUTION_REQUIRED -> AuthenticationException(ERROR_RESOLUTION_REQUIRED, R.string.error_api_common)
                CommonStatusCodes.NETWORK_ERROR -> AuthenticationException(ERROR_NETWORK_ERROR, R.string.error_api_network)
                CommonStatusCodes.INTERNAL_ERROR, CommonStatusCodes.ERROR -> AuthenticationException(ERROR_ERROR, R.string.error_api_common)
                CommonStatusCodes.DEVELOPER_ERROR -> AuthenticationException(DEVELOPER_ERROR)
                CommonStatusCodes.INTERRUPTED -> AuthenticationException(ERROR_INTERRUPTED, R.string.error_api_interrupted)
                CommonStatusCodes.TIMEOUT -> AuthenticationException(ERROR_TIMEOUT, R.string.error_api_timeout)
                CommonStatusCodes.CANCELED -> AuthenticationException(ERROR_CANCELED, R.string.error_api_canceled)
                CommonStatusCodes.API_NOT_CONNECTED -> AuthenticationException(DEVELOPER_ERROR_API_NOT_CONNECTED)
                else -> AuthenticationException(ERROR_UNKNOWN_API_CODE, R.string.error_api_common)
            }
        }

        /**
         * The two specific Firebase subclasses are checked before FirebaseAuthException.
         * Too-many-requests yields code 1, not ERROR_TOO_MANY_REQUESTS (9). Network failure yields
         * code 2, the same code networkError uses, but with a different string.
         */
        private fun firebaseError(exception: FirebaseException): AuthenticationException {
            return when (exception) {
                is FirebaseTooManyRequestsException -> AuthenticationException(TOO_MANY_REQUESTS_EXCEPTION, R.string.google_authorize_error_17010)
                is FirebaseNetworkException -> AuthenticationException(NETWORK_EXCEPTION, R.string.firebase_network_error)
                is FirebaseAuthException -> {
                    // The same Firebase errorCode string is looked up twice: once for the integer
                    // type and once for the message resource.
                    val type = AuthenticationErrorMapper.getAuthenticationErrorFromFirebaseError(exception.errorCode)
                    AuthenticationException(type, AuthenticationErrorMapper.getErrorCodeStringRes(exception.errorCode))
                }
                else -> {
                    // The message may be null here. Whatever resource the mapper returns, the code
                    // stays ERROR_UNKNOWN_FIREBASE_CODE (25).
                    val stringRes = AuthenticationErrorMapper.getErrorCodeStringRes(exception.message)
                    AuthenticationException(ERROR_UNKNOWN_FIREBASE_CODE, stringRes)
                }
            }
        }
    }
}
