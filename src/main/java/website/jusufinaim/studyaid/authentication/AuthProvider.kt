/*
 * Closed set of sign-in providers, each a singleton object carrying its own distinct string id
 * built from the class path.
 */
package website.jusufinaim.studyaid.authentication

sealed class AuthProvider(val id: String) {
    object Facebook : AuthProvider("website.jusufinaim.studyaid.authentication.AuthProvider#Facebook")
    object Google : AuthProvider("website.jusufinaim.studyaid.authentication.AuthProvider#Google")
    object Guest : AuthProvider("website.jusufinaim.studyaid.authentication.AuthProvider#Guest")
    object Email : AuthProvider("website.jusufinaim.studyaid.authentication.AuthProvider#Email")
}
