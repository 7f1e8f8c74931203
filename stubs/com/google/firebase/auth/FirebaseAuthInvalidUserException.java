// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException; the real SDK is not served here.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
