// Stand-in for Firebase Auth's GoogleAuthProvider: the credential keeps the Google ID token, which
// FirebaseAuth takes as the account's identity; the real SDK is not served here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(null, null, idToken) {};
    }
}
