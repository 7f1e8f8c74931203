// Stand-in for Firebase Auth's GoogleAuthProvider: the token cannot be verified here, so the
// credential never signs in; the real SDK is not served here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(null, null) {};
    }
}
