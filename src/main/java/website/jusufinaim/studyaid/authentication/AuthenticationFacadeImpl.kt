/*
 * Wraps Firebase Authentication and Google Sign-In behind AuthenticationFacade, and copies each
 * successful sign-in into PreferencesStorage (provider id, user id, and name or email) so that
 * session checks can be answered from local state. Email sign-up, email sign-in and Google sign-in
 * all wait on Firebase tasks through the connectivity-aware await helpers. Each of them turns any
 * thrown exception into Result.Failure through AuthenticationException.parseException. Google
 * sign-in takes two calls: makeSignInIntent emits the launch Intent, and the Intent the activity
 * gets back is later passed to signIn(resultCode, data). Guest mode skips Firebase by storing a
 * random user id under the guest provider id, while signOut and hasValidToken clear the stored
 * fields.
 */
package website.jusufinaim.studyaid.authentication

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.liveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserInfo
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.data.core.await
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.studyaid.R

class AuthenticationFacadeImpl @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val preferencesStorage: PreferencesStorage,
    private val connectivityRepository: ConnectivityRepository
) : AuthenticationFacade {

    /**
     * A session counts as available when Firebase still holds a signed-in user or when preferences
     * mark the user as a guest; the stored provider is read here only for the debug log.
     */
    override fun isSessionAvailable(): Boolean {
        val user = firebaseAuth.currentUser
        val authProvider = preferencesStorage.authenticationProvider

        Timber.d(
            "isSessionAvailable\n" +
                    "user=${user?.displayName}\n" +
                    "authProvider=$authProvider"
        )

        return firebaseAuth.currentUser != null || isGuestUser()
    }

    override fun facebookAuth() {
        TODO("Not yet implemented")
    }

    override suspend fun signUp(
        name: String,
        email: String,
        password: String
    ): Result<UserInfo, AuthenticationException> {
        try {
            val authResult: AuthResult = firebaseAuth
                .createUserWithEmailAndPassword(email, password)
                .await(connectivityRepository)

            Timber.d("Sign in success: ${authResult.user?.displayName}")

            // Falls back to the current Firebase user when the result carries none, and reports
            // the default error only when both are null.
            val user = authResult.user ?: firebaseAuth.currentUser
            user ?: return Result.Failure(AuthenticationException.defaultError())

            // The name the caller passed is kept only in preferences; this call does not write it
            // to the Firebase profile.
            preferencesStorage.apply {
                this.name = name
                this.email = email
                authenticationProvider = AuthProvider.Email.id
                userId = user.uid
            }

            return Result.Success(user)

        } catch (exception: Exception) {
            Timber.e(exception)
            return Result.Failure(AuthenticationException.parseException(exception))
        }
    }

    override suspend fun signIn(
        email: String,
        password: String
    ): Result<UserInfo, AuthenticationException> {
        return try {
            val credential = EmailAuthProvider.getCredential(email, password)
            // The private overload throws instead of returning a Result, so its failures reach the
            // catch below; the email is stored only after it succeeds, and a failed attempt leaves
            // the previous email in preferences.
            val user = signIn(credential, AuthProvider.Email)
            preferencesStorage.email = email
            Result.Success(user)

        } catch (exception: Exception) {
            Timber.e(exception)
            Result.Failure(AuthenticationException.parseException(exception))
        }
    }

    override suspend fun signIn(
        resultCode: Int,
        data: Intent?
    ): Result<UserInfo, AuthenticationException> {

        try {
            // getResult throws ApiException when the Google flow failed or was cancelled, and that
            // exception is caught and parsed like any other.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            // The account and its id token may be null, and they are passed on as they are; no
            // access token is supplied.
            val credential: AuthCredential = GoogleAuthProvider.getCredential(account?.idToken, null)
            val user = signIn(credential, AuthProvider.Google)
            preferencesStorage.email = account?.email
            return Result.Success(user)

        } catch (exception: Exception) {
            Timber.e(exception)
            return Result.Failure(AuthenticationException.parseException(exception))
        }
    }

    override suspend fun resetPassword(email: String): Result<Unit, AuthenticationException> {

        return try {
            // Only completion matters here, so awaitVoid is used, and a missing connection or a
            // Firebase error surfaces as an exception.
            firebaseAuth
                .sendPasswordResetEmail(email)
                .awaitVoid(connectivityRepository)

            Result.Success(Unit)

        } catch (exception: Exception) {
            Timber.e(exception)
            Result.Failure(AuthenticationException.parseException(exception))
        }
    }

    /**
     * The liveData block runs when the LiveData is observed and emits a single sign-in Intent;
     * requesting the web client id token is what lets signIn(resultCode, data) build a Firebase
     * credential from the account.
     */
    override fun makeSignInIntent(activity: Activity) = liveData<Intent> {

        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent: Intent = googleSignInClient.signInIntent

        emit(signInIntent)
    }

    /**
     * Every call stores a fresh random user id; name and email stay untouched, and no Firebase
     * user is created.
     */
    override fun continueAsGuest() {
        Timber.d("continueAsGuest, proceeding without authenticating")
        preferencesStorage.apply {
            userId = UUID.randomUUID().toString()
            authenticationProvider = AuthProvider.Guest.id
        }
    }

    override fun isGuestUser(): Boolean {
        return preferencesStorage.authenticationProvider == AuthProvider.Guest.id
    }

    /**
     * Only userId and the provider are cleared here, so name, email and isProfileCreated survive,
     * unlike in clearLocalData.
     */
    override fun signOut() {
        Timber.d("signOut, removing userId and authenticationProvider")
        firebaseAuth.signOut()
        preferencesStorage.apply {
            userId = null
            authenticationProvider = null
        }
    }

    override suspend fun hasValidToken(): Boolean {

        // Clears local session data when the stored user is no longer valid;
        // any other failure keeps the session.

        Timber.d("Checking valid token [1/4]")
        // Returns false with no data cleared when Firebase has no current user, and otherwise
        // reloads the user from the server; for example, an offline reload throws
        // NoConnectivityException and still yields true.
        return try {
            Timber.d("Checking valid token - fetching current user [2/4]")
            val currentUser = firebaseAuth.currentUser ?: return false

            Timber.d("Checking valid token - reloading current user [3/4]")
            currentUser.reload().awaitVoid(connectivityRepository)

            Timber.d("Checking valid token=Success [4/4]")
            true

        } catch (e: FirebaseAuthInvalidUserException) {
            Timber.d("Invalid Token - ${e.message ?: "Unknown reason"} - will proceed with clearing local data [x/4]")
            clearLocalData()
            false

        } catch (e: NoConnectivityException) {
            Timber.d("${e.message} [x/4]")
            true

        } catch (e: Exception) {
            Timber.d("${e.message} [x/4]")
            true
        }
    }

    @Throws(
        NoConnectivityException::class,
        AuthenticationException::class,
        FirebaseAuthInvalidUserException::class,
        FirebaseAuthInvalidCredentialsException::class,
        FirebaseAuthUserCollisionException::class
    )
    /**
     * Shared by the email and Google paths: after Firebase accepts the credential, it records the
     * provider id and the Firebase uid, so isGuestUser turns false after a later sign-in.
     */
    private suspend fun signIn(
        credential: AuthCredential,
        provider: AuthProvider
    ): FirebaseUser {
        val authResult = firebaseAuth
            .signInWithCredential(credential)
            .await(connectivityRepository)

        val user = authResult.user ?: throw AuthenticationException(AuthenticationException.ERROR_FIREBASE_USER_NULL, message = "User not found")

        preferencesStorage.apply {
            authenticationProvider = provider.id
            userId = user.uid
        }

        return user
    }

    /**
     * Unlike signOut, this also clears name and email and resets isProfileCreated to false; only
     * hasValidToken calls it, and it leaves the Firebase session itself untouched.
     */
    private fun clearLocalData() {
        preferencesStorage.apply {
            name = null
            email = null
            userId = null
            authenticationProvider = null
            isProfileCreated = false
        }
    }
}
