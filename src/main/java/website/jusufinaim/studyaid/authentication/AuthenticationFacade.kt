/*
 * Declares the authentication operations: email sign-up and sign-in, password reset, token and
 * session checks, guest mode and sign-out. Suspending operations return failures as an
 * AuthenticationException inside a Result.
 */
package website.jusufinaim.studyaid.authentication

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import com.google.firebase.auth.UserInfo
import website.jusufinaim.domain.common.model.Result

interface AuthenticationFacade {
    suspend fun signUp(name: String, email: String, password: String): Result<UserInfo, AuthenticationException>
    suspend fun signIn(email: String, password: String): Result<UserInfo, AuthenticationException>
    /**
     * Overload that takes an activity result code and its possibly null data Intent instead of
     * credentials.
     */
    suspend fun signIn(resultCode: Int, data: Intent?): Result<UserInfo, AuthenticationException>
    suspend fun resetPassword(email: String): Result<Unit, AuthenticationException>
    suspend fun hasValidToken(): Boolean
    fun isSessionAvailable(): Boolean
    fun isGuestUser(): Boolean
    fun signOut()
    fun makeSignInIntent(activity: Activity): LiveData<Intent>
    fun continueAsGuest()
    fun facebookAuth()
}
