/*
 * Integer constants for the three authentication actions: sign up, sign in and sign out.
 */
package website.jusufinaim.studyaid.authentication

object AuthType {
    const val SIGN_UP = 1
    const val SIGN_IN = 2
    const val SIGN_OUT = 3
}
