// Stand-in for Firebase Auth's FirebaseAuthRecentLoginRequiredException; the real SDK is not served here.
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
