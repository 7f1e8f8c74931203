/*
 * Translates authentication error codes, given as strings, into app results in two ways: a string
 * resource id for a user-facing message, and an integer code from AuthenticationException. Both
 * lookups use lazily built hash maps keyed by the same private constants, and both fall back to a
 * default when a key is absent. The message map also recognises one full network error message and
 * maps it to the internet connection text, which the code map does not.
 */
package website.jusufinaim.studyaid.authentication

import website.jusufinaim.studyaid.R

/**
 * Stateless singleton; both maps are private, so callers reach them only through the two lookup
 * functions.
 */
object AuthenticationErrorMapper {

    /**
     * The numeric suffix in each constant name matches the suffix of its message resource, while
     * the value is the text key that lookups compare against.
     */
    private const val ERROR_INVALID_CREDENTIAL_17004 = "ERROR_INVALID_CREDENTIAL"
    private const val ERROR_USER_DISABLED_17005 = "ERROR_USER_DISABLED"
    private const val ERROR_OPERATION_NOT_ALLOWED_17006 = "ERROR_OPERATION_NOT_ALLOWED"
    private const val ERROR_EMAIL_ALREADY_IN_USE_17007 = "ERROR_EMAIL_ALREADY_IN_USE"
    private const val ERROR_INVALID_EMAIL_17008 = "ERROR_INVALID_EMAIL"
    private const val ERROR_WRONG_PASSWORD_17009 = "ERROR_WRONG_PASSWORD"
    private const val ERROR_TOO_MANY_REQUESTS_17010 = "ERROR_TOO_MANY_REQUESTS"
    private const val ERROR_USER_NOT_FOUND_17011 = "ERROR_USER_NOT_FOUND"
    private const val ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL_17012 =
        "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL"
    private const val ERROR_REQUIRES_RECENT_LOGIN_17014 = "ERROR_REQUIRES_RECENT_LOGIN"
    private const val ERROR_PROVIDER_ALREADY_LINKED_17015 = "ERROR_PROVIDER_ALREADY_LINKED"
    private const val ERROR_NO_SUCH_PROVIDER_17016 = "ERROR_NO_SUCH_PROVIDER"
    private const val ERROR_INVALID_USER_TOKEN_17017 = "ERROR_INVALID_USER_TOKEN"
    private const val ERROR_NETWORK_REQUEST_FAILED_17020 = "ERROR_NETWORK_REQUEST_FAILED"
    private const val ERROR_USER_TOKEN_EXPIRED_17021 = "ERROR_USER_TOKEN_EXPIRED"
    private const val ERROR_INVALID_API_KEY_17023 = "ERROR_INVALID_API_KEY"
    private const val ERROR_USER_MISMATCH_17024 = "ERROR_USER_MISMATCH"
    private const val ERROR_CREDENTIAL_ALREADY_IN_USE_17025 = "ERROR_CREDENTIAL_ALREADY_IN_USE"
    private const val ERROR_WEAK_PASSWORD_17026 = "ERROR_WEAK_PASSWORD"
    private const val ERROR_APP_NOT_AUTHORIZED_17028 = "ERROR_APP_NOT_AUTHORIZED"
    private const val ERROR_NO_SIGNED_IN_USER_17495 = "ERROR_NO_SIGNED_IN_USER"
    private const val ERROR_INTERNAL_ERROR_17499 = "ERROR_INTERNAL_ERROR"
    /**
     * Unlike the others this is a complete message rather than a code, so it only matches when the
     * caller passes exactly this text, spacing and punctuation included.
     */
    private const val ERROR_UNABLE_TO_RESOLVE_HOST =
        "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]"

    /**
     * Built once on first access, not when the object is loaded; it has 23 entries, the first 22
     * pairing a code with the resource of the same numeric suffix.
     */
    private val errorMessageMapping by lazy {
        // Keys are error code strings and values are Android string resource ids from R.string.
        hashMapOf(
            ERROR_INVALID_CREDENTIAL_17004 to R.string.google_authorize_error_17004,
            ERROR_USER_DISABLED_17005 to R.string.google_authorize_error_17005,
            ERROR_OPERATION_NOT_ALLOWED_17006 to R.string.google_authorize_error_17006,
            ERROR_EMAIL_ALREADY_IN_USE_17007 to R.string.google_authorize_error_17007,
            ERROR_INVALID_EMAIL_17008 to R.string.google_authorize_error_17008,
            ERROR_WRONG_PASSWORD_17009 to R.string.google_authorize_error_17009,
            ERROR_TOO_MANY_REQUESTS_17010 to R.string.google_authorize_error_17010,
            ERROR_USER_NOT_FOUND_17011 to R.string.google_authorize_error_17011,
            ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL_17012 to R.string.google_authorize_error_17012,
            ERROR_REQUIRES_RECENT_LOGIN_17014 to R.string.google_authorize_error_17014,
            ERROR_PROVIDER_ALREADY_LINKED_17015 to R.string.google_authorize_error_17015,
            ERROR_NO_SUCH_PROVIDER_17016 to R.string.google_authorize_error_17016,
            ERROR_INVALID_USER_TOKEN_17017 to R.string.google_authorize_error_17017,
            ERROR_NETWORK_REQUEST_FAILED_17020 to R.string.google_authorize_error_17020,
            ERROR_USER_TOKEN_EXPIRED_17021 to R.string.google_authorize_error_17021,
            ERROR_INVALID_API_KEY_17023 to R.string.google_authorize_error_17023,
            ERROR_USER_MISMATCH_17024 to R.string.google_authorize_error_17024,
            ERROR_CREDENTIAL_ALREADY_IN_USE_17025 to R.string.google_authorize_error_17025,
            ERROR_WEAK_PASSWORD_17026 to R.string.google_authorize_error_17026,
            ERROR_APP_NOT_AUTHORIZED_17028 to R.string.google_authorize_error_17028,
            ERROR_NO_SIGNED_IN_USER_17495 to R.string.google_authorize_error_17495,
            ERROR_INTERNAL_ERROR_17499 to R.string.google_authorize_error_17499,
            ERROR_UNABLE_TO_RESOLVE_HOST to R.string.internet_connection
        )
    }

    /**
     * Returns the mapped message resource, or R.string.default_error when the error is null or
     * unknown; for example null finds no key and yields default_error, while ERROR_WEAK_PASSWORD
     * yields google_authorize_error_17026.
     */
    fun getErrorCodeStringRes(error: String?): Int {
        // The elvis operator covers both a null error and an unknown string, since the HashMap
        // lookup returns null in each case.
        return errorMessageMapping[error] ?: R.string.default_error
    }

    /**
     * Codes follow the order of the constants. ERROR_UNABLE_TO_RESOLVE_HOST has no entry
     * here, so it gets the fallback.
     */
    private val errorCodeMapping by lazy {
        // Holds the same 22 code keys as the message map, so every code that has a message also
        // has an AuthenticationException value.
        hashMapOf(
            ERROR_INVALID_CREDENTIAL_17004 to AuthenticationException.ERROR_INVALID_CREDENTIAL,
            ERROR_USER_DISABLED_17005 to AuthenticationException.ERROR_USER_DISABLED,
            ERROR_OPERATION_NOT_ALLOWED_17006 to AuthenticationException.ERROR_OPERATION_NOT_ALLOWED,
            ERROR_EMAIL_ALREADY_IN_USE_17007 to AuthenticationException.ERROR_EMAIL_ALREADY_IN_USE,
            ERROR_INVALID_EMAIL_17008 to AuthenticationException.ERROR_INVALID_EMAIL,
            ERROR_WRONG_PASSWORD_17009 to AuthenticationException.ERROR_WRONG_PASSWORD,
            ERROR_TOO_MANY_REQUESTS_17010 to AuthenticationException.ERROR_TOO_MANY_REQUESTS,
            ERROR_USER_NOT_FOUND_17011 to AuthenticationException.ERROR_USER_NOT_FOUND,
            ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL_17012 to AuthenticationException.ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL,
            ERROR_REQUIRES_RECENT_LOGIN_17014 to AuthenticationException.ERROR_REQUIRES_RECENT_LOGIN,
            ERROR_PROVIDER_ALREADY_LINKED_17015 to AuthenticationException.ERROR_PROVIDER_ALREADY_LINKED,
            ERROR_NO_SUCH_PROVIDER_17016 to AuthenticationException.ERROR_NO_SUCH_PROVIDER,
            ERROR_INVALID_USER_TOKEN_17017 to AuthenticationException.ERROR_INVALID_USER_TOKEN,
            ERROR_NETWORK_REQUEST_FAILED_17020 to AuthenticationException.ERROR_NETWORK_REQUEST_FAILED,
            ERROR_USER_TOKEN_EXPIRED_17021 to AuthenticationException.ERROR_USER_TOKEN_EXPIRED,
            ERROR_INVALID_API_KEY_17023 to AuthenticationException.ERROR_INVALID_API_KEY,
            ERROR_USER_MISMATCH_17024 to AuthenticationException.ERROR_USER_MISMATCH,
            ERROR_CREDENTIAL_ALREADY_IN_USE_17025 to AuthenticationException.ERROR_CREDENTIAL_ALREADY_IN_USE,
            ERROR_WEAK_PASSWORD_17026 to AuthenticationException.ERROR_WEAK_PASSWORD,
            ERROR_APP_NOT_AUTHORIZED_17028 to AuthenticationException.ERROR_APP_NOT_AUTHORIZED,
            ERROR_NO_SIGNED_IN_USER_17495 to AuthenticationException.ERROR_NO_SIGNED_IN_USER,
            ERROR_INTERNAL_ERROR_17499 to AuthenticationException.ERROR_INTERNAL_ERROR
        )
    }

    /**
     * Unlike getErrorCodeStringRes, this takes a non-null error. For example,
     * "ERROR_WRONG_PASSWORD" gives AuthenticationException.ERROR_WRONG_PASSWORD.
     */
    fun getAuthenticationErrorFromFirebaseError(error: String): Int {
        // Lookup is exact and case-sensitive, so a lowercase "error_wrong_password" finds no entry
        // and returns ERROR_UNKNOWN_FIREBASE_CODE.
        return errorCodeMapping[error] ?: AuthenticationException.ERROR_UNKNOWN_FIREBASE_CODE
    }

}
