// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException; the real SDK is not served here.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
